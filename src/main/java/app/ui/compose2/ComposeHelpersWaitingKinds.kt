/*
 * Decodes an image byte array into a Bitmap, downsampled by a power of two so its longer side fits
 * maxSize, then turned upright from its EXIF orientation. A maxSize of -1 skips the sampling and
 * decodes at full size. Otherwise a bounds-only pass measures the image, the sample size is
 * doubled until it fits, and a second pass decodes the pixels. The EXIF data is read from a new
 * stream over the same array after the pixels are decoded. Data that can't be decoded throws
 * instead of returning null.
 */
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
        /**
         * JvmStatic exposes the method as a static member of ComposeHelpers to Java callers, and
         * the Throws declaration lets them catch IOException.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeSampledBitmap(length: Int, data: ByteArray, maxSize: Int): Bitmap {
            // Rotation stays 0 for any orientation not matched below, and then no rotated copy is
            // made.
            var rotation = 0
            // A null options object makes decodeByteArray decode with its default settings, at
            // full resolution.
            val options: BitmapFactory.Options?
            if (maxSize != -1) {
                options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                // This first pass reads only the dimensions; no pixels are allocated.
                BitmapFactory.decodeByteArray(data, 0, length, options)
                // If the bounds pass fails, outWidth and outHeight are -1, so max is -1. The loop
                // below then does not run, and the second decode returns null and throws.
                var max = Math.max(options.outWidth, options.outHeight)
                // This flag must be cleared before the second decode. While it is set,
                // decodeByteArray returns null and the method would always throw.
                options.inJustDecodeBounds = false
                // The doubling starts from 1. An image whose longer side already equals maxSize
                // keeps sample size 1 and is decoded at full size.
                options.inSampleSize = 1
                // Sample size doubles until the longer side fits. For a 4000×3000 image with
                // maxSize 1024, 4000 → 2000 → 1000 gives inSampleSize 4 and a result of about
                // 1000×750.
                while (max > maxSize) {
                    options.inSampleSize *= 2
                    max /= 2
                }
            } else {
                // Only -1 turns sampling off. Every other value goes through the bounds pass.
                options = null
            }
            // Only the first length bytes of data are decoded, so length must not exceed
            // data.size.
            var bitmap = BitmapFactory.decodeByteArray(data, 0, length, options)
            if (options != null) {
                options.inSampleSize = 1
            }
            // decodeByteArray returns null for data it can't decode, and that becomes an exception
            // here.
            if (bitmap == null) {
                throw MediaErrors.wrap(IllegalStateException(), "Could not decode image data")
            }
            // ExifData gets the whole array, not only the first length bytes. The use block closes
            // the stream even if the read throws.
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
            // For example, a 1000×750 decode with orientation 6 gets rotation 90 and comes back as
            // a 750×1000 bitmap.
            if (rotation != 0) {
                val matrix = Matrix()
                // postRotate turns about the origin. createBitmap fits the result to the rotated
                // bounds, so no translation is needed.
                matrix.postRotate(rotation.toFloat())
                // The rotated copy replaces the decoded bitmap. Filtering is off, which is exact
                // for multiples of 90 degrees.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
            }
            // The result is upright, and downsampled only when maxSize was not -1.
            return bitmap
        }
    }
}
