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
        fun mainScreen(
            state: HomeState, config: HomeConfig, eventHandler: Function1<*, *>, stateEvents: Flow<*>, messageEvents: Flow<*>,
            onNavigateToPremium: Function0<*>, onNavigateToExportToPlaylist: Function0<*>, onNavigateToSettings: Function0<*>,
            navigateToMusicServiceSelection: Function0<*>, onNavigateToLogin: Function0<*>,
            onNavigateToPodcastPage: Function1<*, *>, onInfoClicked: Function0<*>, onBackPressed: Function0<*>,
            composer: Composer, changed: Int, changed1: Int
        ) {
            composer.startRestartGroup(-1396991675)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = changed or (if (composer.changed(state)) 4 else 2)
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(config)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(eventHandler)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(stateEvents)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(messageEvents)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onNavigateToPremium)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onNavigateToExportToPlaylist)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onNavigateToSettings)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(navigateToMusicServiceSelection)) 67108864 else 33554432)
            }
            val dirtyAll = if ((0x30000000 and changed) == 0) dirty or (if (composer.changedInstance(onNavigateToLogin)) 536870912 else 268435456) else dirty
            var dirty1: Int
            if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (!composer.changedInstance(onNavigateToPodcastPage)) 2 else 4)
            } else {
                dirty1 = changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onInfoClicked)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onBackPressed)) 256 else 128)
            }
            // dirtyAll holds state, config, eventHandler, stateEvents and messageEvents, then the
            // five navigation callbacks in slots 5 to 9. dirty1 holds onNavigateToPodcastPage,
            // onInfoClicked and onBackPressed (0x380). The function skips only when all thirteen
            // read unchanged.
            if ((dirtyAll and 0x12492493) == 306783378 && (dirty1 and 0x93) == 146 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val contextLocal = LocalContext
                val context = composer.consume(contextLocal) as Context
                composer.startReplaceGroup(-1668247444)
                var initializedValue = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (initializedValue === empty) {
                    initializedValue = androidx.compose.runtime.d_2.j(false)
                    composer.updateRememberedValue(initializedValue)
                }
                val initialized = initializedValue as MutableValueState
                composer.end(false)
                // initialized starts false, so once it turns true the content animates opacity
                // from 0 and scale from 0.8 towards 1.
                val fadeIn = FloatAnimations.animateAsState(if (initialized.value as Boolean) 1.0f else 0.0f,
                    AnimationSpecs.spring(200.0f, 5, null), "InitialFadeInAnimation", composer, 3120, 20)
                val scaleIn = FloatAnimations.animateAsState(if (initialized.value as Boolean) 1.0f else 0.8f,
                    AnimationSpecs.spring(200.0f, 5, null), "InitialScaleInAnimation", composer, 3120, 20)
                composer.startReplaceGroup(-1668230772)
                var contentShownValue = composer.rememberedValue()
                if (contentShownValue === empty) {
                    contentShownValue = androidx.compose.runtime.d_2.j(false)
                    composer.updateRememberedValue(contentShownValue)
                }
                val contentShown = contentShownValue as MutableValueState
                composer.end(false)
                val sheetState = SheetStates.rememberSheetState(true, composer, 6, 2)
                composer.startReplaceGroup(-1668225556)
                var sheetVisibleValue = composer.rememberedValue()
                if (sheetVisibleValue === empty) {
                    sheetVisibleValue = androidx.compose.runtime.d_2.j(false)
                    composer.updateRememberedValue(sheetVisibleValue)
                }
                val sheetVisible = sheetVisibleValue as MutableValueState
                var permissionDeniedValue = ComposeShortcuts.nextRememberedValue(-1668223508, composer, false)
                if (permissionDeniedValue === empty) {
                    permissionDeniedValue = androidx.compose.runtime.d_2.j(false)
                    composer.updateRememberedValue(permissionDeniedValue)
                }
                val permissionDenied = permissionDeniedValue as MutableValueState
                composer.end(false)
                val contract = androidx.fragment.app.Z_2(2)
                composer.startReplaceGroup(-1668217930)
                var resultValue = composer.rememberedValue()
                if (resultValue === empty) {
                    resultValue = ResultCallbackLambda(permissionDenied, 3)
                    composer.updateRememberedValue(resultValue)
                }
                val onResult = resultValue as Function1<*, *>
                composer.end(false)
                // Registers an activity result launcher tied to the current registry owner
                composer.startReplaceableGroup(-1408504823)
                androidx.compose.runtime.d_2.k(contract, composer)
                val currentOnResult = androidx.compose.runtime.d_2.k(onResult, composer)
                // The key is saveable, so after recreation the launcher registers under the same
                // key with the activity result registry and can still receive a result sent
                // meanwhile.
                val key = Saveables.rememberSaveable(arrayOfNulls<Any>(0), null, KeyProducer.instance, composer, 3080, 6) as String
                val ownerLocal = LauncherLocals.registryOwner
                composer.startReplaceableGroup(1418020823)
                // An owner provided through the local is used first. Otherwise the context chain
                // is unwrapped through baseContext until a context that is a RegistryOwner turns
                // up. Reaching a context that isn't a ContextWrapper ends the search with null.
                var registryOwner = composer.consume(LauncherLocals.registryOwner) as RegistryOwner?
                if (registryOwner == null) {
                    var ownerContext: Context? = composer.consume(contextLocal) as Context
                    while (true) {
                        if (ownerContext is ContextWrapper) {
                            if (ownerContext !is RegistryOwner) {
                                ownerContext = ownerContext.baseContext
                                continue
                            }
                        } else {
                            ownerContext = null
                        }
                        registryOwner = ownerContext as RegistryOwner?
                        break
                    }
                }
                composer.end(false)
                // With no owner, no launcher can be registered, so composition stops here.
                if (registryOwner == null) {
                    throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
                }
                val activityResultRegistry = registryOwner.getActivityResultRegistry()
                composer.startReplaceableGroup(-3687241)
                // The holder and the launcher are remembered without keys. The launcher handed to
                // the body keeps its identity while the registration beneath it is replaced.
                var holderValue = composer.rememberedValue()
                if (holderValue === empty) {
                    holderValue = LauncherHolder()
                    composer.updateRememberedValue(holderValue)
                }
                composer.end(false)
                val launcherHolder = holderValue as LauncherHolder
                composer.startReplaceableGroup(-3687241)
                var launcherValue = composer.rememberedValue()
                if (launcherValue === empty) {
                    launcherValue = ManagedLauncher(launcherHolder)
                    composer.updateRememberedValue(launcherValue)
                }
                composer.end(false)
                val launcher = launcherValue as ManagedLauncher
                val registration = LauncherRegistration(launcherHolder, activityResultRegistry, key, contract, currentOnResult, 5)
                // Registration is redone only when the registry, the key or the contract compares
                // as changed.
                val registryChanged = composer.changed(activityResultRegistry) or composer.changed(key) or composer.changed(contract)
                var effectValue = composer.rememberedValue()
                if (registryChanged || effectValue === empty) {
                    effectValue = DisposableEffectHolder(registration)
                    composer.updateRememberedValue(effectValue)
                }
                val disposableEffect = effectValue as DisposableEffectHolder
                composer.end(false)
                val topPadding = androidx.compose.foundation.layout.a_2.c(0.0f, (composer.consume(ThemeLocals.spacing) as Spacing).topInset.value, 0.0f, 13)
                composer.startReplaceGroup(-1668210942)
                // Both back lambdas are rebuilt only when onBackPressed's slot reads changed
                // (256). Both capture the same initialized state.
                val backBits = dirty1 and 0x380
                val backChanged = if (backBits == 256) 1 else 0
                var backValue = composer.rememberedValue()
                if (backChanged != 0 || backValue === empty) {
                    backValue = BackHandlerLambda(initialized, onBackPressed, 1)
                    composer.updateRememberedValue(backValue)
                }
                val onNavigateBack = backValue as Function0<*>
                composer.end(false)
                ScreenScaffold.scaffold(
                    null, onNavigateBack, 0L, 0L, MainScreenSlots.emptySlot, topPadding,
                    ComposableLambdas.remember(1324243570, TopBarContent(state, contentShown, onNavigateToPremium), composer),
                    messageEvents,
                    ComposableLambdas.remember(653211328,
                        MainScreenBody(state, fadeIn, scaleIn, eventHandler, onBackPressed, contentShown, initialized, sheetVisible,
                            context, launcher, onInfoClicked, sheetState, config, onNavigateToPodcastPage, permissionDenied),
                        composer),
                    composer, ((dirtyAll shl 12) and 0xe000000) or 0x30c30000, 29
                )
                composer.startReplaceGroup(-1668042642)
                // The handler is rebuilt when a navigation callback it captures changes: music
                // service selection (0xe000000), export (0x380000), premium (0x70000), login
                // (0x70000000) or settings (0x1c00000). A new context also rebuilds it.
                val navigationChanged = ((dirtyAll and 0xe000000) == 67108864) or ((dirtyAll and 0x380000) == 1048576) or
                    ((dirtyAll and 0x70000) == 131072) or ((dirtyAll and 0x70000000) == 536870912) or
                    ((dirtyAll and 0x1c00000) == 8388608) or composer.changedInstance(context)
                var navigationValue = composer.rememberedValue()
                if (navigationChanged || navigationValue === empty) {
                    val handler = NavigationEventHandler(initialized, navigateToMusicServiceSelection, onNavigateToExportToPlaylist,
                        onNavigateToPremium, onNavigateToLogin, onNavigateToSettings, context)
                    composer.updateRememberedValue(handler)
                    navigationValue = handler
                }
                val onStateEvent = navigationValue as Function1<*, *>
                composer.end(false)
                // (dirtyAll shr 9) and 0xe moves stateEvents' slot from bits 10 to 12 into the
                // callee's first slot.
                UiFunctions.collectFlow(stateEvents, onStateEvent, composer, (dirtyAll shr 9) and 0xe)
                composer.startReplaceGroup(-1668013098)
                val systemBackChanged = if (backBits == 256) 1 else 0
                var systemBackValue = composer.rememberedValue()
                if (systemBackChanged != 0 || systemBackValue === empty) {
                    systemBackValue = BackHandlerLambda(initialized, onBackPressed, 2)
                    composer.updateRememberedValue(systemBackValue)
                }
                val onSystemBack = systemBackValue as Function0<*>
                composer.end(false)
                BackHandlers.backHandler(false, onSystemBack, composer, 0, 1)
                val lifecycleOwner = composer.consume(androidx.lifecycle.compose.LocalLifecycleOwner) as LifecycleOwner
                var scopeValue = composer.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = Effects.createCoroutineScope(composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as CoroutineScope
                composer.startReplaceGroup(-1668005644)
                val lifecycleChanged = composer.changedInstance(scope) or composer.changedInstance(lifecycleOwner)
                var lifecycleValue = composer.rememberedValue()
                if (lifecycleChanged || lifecycleValue === empty) {
                    lifecycleValue = LifecycleEffectLambda(lifecycleOwner, scope, initialized, 6)
                    composer.updateRememberedValue(lifecycleValue)
                }
                val lifecycleEffect = lifecycleValue as Function1<*, *>
                composer.end(false)
                // This effect is keyed on lifecycleOwner, so a new owner disposes the previous
                // effect before the new lambda runs.
                Effects.disposableEffect(lifecycleOwner, lifecycleEffect, composer)
                // The permission-denied dialog shows while permissionDenied is true. The flag is
                // remembered here and handed to the result callback, the dismiss lambda and the
                // body.
                if (permissionDenied.value as Boolean) {
                    composer.startReplaceGroup(-1667986358)
                    var dismissValue = composer.rememberedValue()
                    if (dismissValue === empty) {
                        dismissValue = DismissLambda(permissionDenied, 9)
                        composer.updateRememberedValue(dismissValue)
                    }
                    val onDismiss = dismissValue as Function0<*>
                    composer.end(false)
                    composer.startReplaceGroup(-1667983897)
                    val contextChanged = composer.changedInstance(context)
                    var settingsValue = composer.rememberedValue()
                    if (contextChanged || settingsValue === empty) {
                        // This is rebuilt on a new context, so the settings action uses the
                        // current one.
                        settingsValue = OpenSettingsLambda(context, 1)
                        composer.updateRememberedValue(settingsValue)
                    }
                    val onOpenSettings = settingsValue as Function1<*, *>
                    composer.end(false)
                    com.bumptech.glide.c_2.f(onDismiss, onOpenSettings, composer, 6)
                }
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(MainScreenRestartLambda(state, config, eventHandler, stateEvents, messageEvents,
                    onNavigateToPremium, onNavigateToExportToPlaylist, onNavigateToSettings, navigateToMusicServiceSelection,
                    onNavigateToLogin, onNavigateToPodcastPage, onInfoClicked, onBackPressed, changed, changed1))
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
