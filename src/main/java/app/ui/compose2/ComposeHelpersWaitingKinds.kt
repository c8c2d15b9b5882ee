@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose2

import adaptive.LayoutFunctions
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LifecycleOwner
import animation.AnimationSpecs
import animation.FloatAnimations
import backhandling.BackHandlers
import callbacks.LifecycleEffectLambda
import callbacks.ResultCallbackLambda
import clicks.ItemClickLambda
import components.CommonComposables
import connection.ConnectionStatus
import connection.DisconnectedStatus
import connectivity.ConnectionEffects
import content.CompactLayouts
import dialogs.DismissLambda
import app.main.DispatchingLambda as RowRestartLambda
import events.NavigationEventHandler
import exif.ExifData
import foundation.ComposeShortcuts
import gestures.LauncherRegistration
import gestures.Orientation
import handlers.SectionLambda
import helpers.UiFunctions
import home.HomeState
import homeconfig.HomeConfig
import indicators.Indicators
import java.io.ByteArrayInputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import lambdas.ComposableLambdas
import launcher.KeyProducer
import launcher.LauncherHolder
import launcher.LauncherLocals
import launcher.ManagedLauncher
import layout.Arrangements
import layout.ContainerScope
import layout.FixedInsets
import layout.Insets
import layout.RowPolicies
import lazy.LazyColumnState
import lazy.LazyColumnStates
import loading.LoadingState
import mainscreen.AdaptiveRestartLambda
import mainscreen.MainScreenBody
import mainscreen.MainScreenSlots
import material.ColorPalette
import material.bodyStyle
import material.iconTint
import material.labelStyle
import material.SheetStates
import material.TextComposables
import material.ThemeColorLocals
import material.Typography
import material.TypographyLocals
import media.MediaErrors
import modifier.Alignments
import modifier.EmptyModifier
import modifier.ModifierMaterializer
import modifier.UiModifier
import node.NodeSetters
import nodeupdate.KeyHashUpdates
import permissions.OpenSettingsLambda
import platform.PlatformLocals
import requirements.Requirements
import restart.MainScreenRestartLambda
import result.RegistryOwner
import retry.RetryLambda
import runtime.*
import runtime.ComposerConstants
import runtime.ComposerFunctions
import runtime.Composer
import runtime.DisposableEffectHolder
import runtime.Effects
import runtime.MutableValueState
import saving.Saveables
import scaffold.ScreenScaffold
import screenparts.BackHandlerLambda
import screenparts.TopBarContent
import sectionlist.RefreshEffect
import sectionlist.ScrollEffect
import sectionlist.SectionItemsContent
import sectionlist.SectionsRestartLambda
import sections.SectionsState
import settings.NavigationItem
import menu.SettingItem
import settings.SwitchItem
import settings.ValueItem
import settingsui.SettingsDimensions
import theme.Spacing
import theme.ThemeLocals
import toggles.ToggleChangeLambda
import unit.Density
import unit.DpBox

// ComposeHelpers' members that wait on names that exist nowhere, moved out of ComposeHelpers.kt unchanged (build/excluded.txt says which).
abstract class ComposeHelpers {
    companion object {
        @JvmStatic
        fun adaptiveContent(
            scope: ContainerScope, modifier: UiModifier, state: HomeState, onEvent: Function1<*, *>, contentPadding: Insets,
            onPrimaryAction: Function0<*>, firstToggle: MutableValueState, secondToggle: MutableValueState,
            thirdToggle: MutableValueState, onSecondaryAction: Function0<*>, onTertiaryAction: Function0<*>,
            composer: Composer, changed: Int, changed1: Int
        ) {
            composer.startRestartGroup(403589703)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(scope)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(state)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onEvent)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(contentPadding)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onPrimaryAction)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(firstToggle)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(secondToggle)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(thirdToggle)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSecondaryAction)) 536870912 else 268435456)
            }
            val dirty1: Int
            if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (!composer.changedInstance(onTertiaryAction)) 2 else 4)
            } else {
                dirty1 = changed1
            }
            // This skips only when all ten dirty slots and onTertiaryAction's slot carry the
            // unchanged bit and the composer allows skipping.
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else if (LayoutFunctions.isWideLayout(composer)) {
                composer.startReplaceGroup(1814522533)
                val shifted = dirty shr 3
                // wideContent takes no contentPadding, so every slot after onEvent moves down by
                // one. 0x1ffe keeps scope through onEvent in place. Each later mask takes dirty
                // shifted right by one slot, for example onPrimaryAction goes from bits 16 to 18
                // to bits 13 to 15, up to onSecondaryAction. onTertiaryAction moves from dirty1's
                // first slot to bits 28 to 30.
                CommonComposables.wideContent(scope, modifier, state, onEvent, onPrimaryAction, firstToggle, secondToggle, thirdToggle,
                    onSecondaryAction, onTertiaryAction, composer,
                    (shifted and 0xe000000) or ((dirty and 0x1ffe) or (0xe000 and shifted) or (0x70000 and shifted) or
                        (0x380000 and shifted) or (0x1c00000 and shifted)) or ((dirty1 shl 27) and 0x70000000))
                composer.end(false)
            } else {
                composer.startReplaceGroup(1814536781)
                // compactContent has no scope, so shifting dirty right by one slot lines modifier
                // up with the callee's first slot. 0xffffffe keeps the nine slots up to
                // onSecondaryAction, and onTertiaryAction fills the tenth from dirty1.
                CompactLayouts.compactContent(modifier, state, onEvent, contentPadding, onPrimaryAction, firstToggle, secondToggle,
                    thirdToggle, onSecondaryAction, onTertiaryAction, composer,
                    ((dirty shr 3) and 0xffffffe) or ((dirty1 shl 27) and 0x70000000))
                composer.end(false)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(AdaptiveRestartLambda(scope, modifier, state, onEvent, contentPadding, onPrimaryAction,
                    firstToggle, secondToggle, thirdToggle, onSecondaryAction, onTertiaryAction, changed, changed1))
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun decodeSampledBitmap(length: Int, data: ByteArray, maxSize: Int): Bitmap {
            var rotation = 0
            val options: BitmapFactory.Options?
            if (maxSize != -1) {
                options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                // This first pass reads only the dimensions; no pixels are allocated.
                BitmapFactory.decodeByteArray(data, 0, length, options)
                var max = Math.max(options.outWidth, options.outHeight)
                options.inJustDecodeBounds = false
                options.inSampleSize = 1
                // Sample size doubles until the longer side fits. For a 4000×3000 image with
                // maxSize 1024, 4000 → 2000 → 1000 gives inSampleSize 4 and a result of about
                // 1000×750.
                while (max > maxSize) {
                    options.inSampleSize *= 2
                    max /= 2
                }
            } else {
                options = null
            }
            var bitmap = BitmapFactory.decodeByteArray(data, 0, length, options)
            if (options != null) {
                options.inSampleSize = 1
            }
            // decodeByteArray returns null for data it can't decode, and that becomes an exception
            // here.
            if (bitmap == null) {
                throw MediaErrors.wrap(IllegalStateException(), "Could not decode image data")
            }
            val exif = ByteArrayInputStream(data).use { stream -> ExifData(stream) }
            // Orientation values map to a clockwise rotation. Any value not listed leaves the
            // bitmap as decoded.
            when (exif.orientation()) {
                3, 4 -> rotation = 180
                5, 8 -> rotation = 270
                6, 7 -> rotation = 90
                else -> {
                }
            }
            if (rotation != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                // The rotated copy replaces the decoded bitmap. Filtering is off, which is exact
                // for multiples of 90 degrees.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
            }
            return bitmap
        }
    }
}
