/*
 * Collects static helpers in one companion object. They cover a vector logo that is built once and
 * cached, rounding that rejects NaN, resource strings that follow configuration changes, Bundle
 * building from key/value pairs, a 4x4 matrix classifier, a parenthesis-unwrapping string match
 * and a bitmap byte count. Five composable functions drive the Composer directly: sectionsList,
 * adaptiveContent, mainScreen, titledButton and settingsRow. Each folds its parameters' change
 * bits into a dirty mask, skips when nothing changed, caches lambdas and states in remembered
 * slots inside replace groups, and hands a restart lambda to the scope from endRestartGroup. Their
 * start and end group calls must stay balanced and in the order shown on every path. The enclosing
 * class is abstract and declares six numeric members over doubles for subclasses to implement.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose2

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.view.View
import adaptive.LayoutFunctions
import adaptive.isWideLayout
import androidx.lifecycle.LifecycleOwner
import app.ads2.AdListContent as SectionItemsContent
import app.category.CategoryEffectAction as RetryLambda
import app.category.paging.SwitchLambda as SectionLambda
import app.norrelor.ui.AppUtils
import androidx.paging.LoadState.Loading as LoadingState
import connection.ConnectionSnapshot as DisconnectedStatus
import connectivity.ConnectionEffects
import connectivity.ConnectionStatus
import androidx.compose.foundation.layout.BoxScope as ContainerScope
import layout.FixedInsets
import layout.Insets
import layout.bottom
import layout.plus
import layout.top
import lazy.LazyColumnState
import lazy.LazyColumnStates
import lifecycle.LifecycleStates
import platform.PlatformLocals
import sectionlist.RefreshEffect
import sectionlist.ScrollEffect
import sectionlist.SectionsRestartLambda
import sections.SectionsState
import sections.current
import sections.failed
import sections.loadState
import unit.Density
import unit.DpBox
import unit.toPx
import androidx.compose.ui.platform.LocalContext
import bundles.SizeBundling
import buttons.TitleLabelLambda
import buttons.TitledButtonRestartLambda
import components.CommonComposables
import components.wideContent
import content.CompactLayouts
import foundation.ComposeShortcuts
import graphics.ColorUtils
import graphics.SolidFill
import java.io.Closeable
import java.io.IOException
import java.io.Serializable
import java.util.Arrays
import lambdas.ComposableLambdas
import material.ColorPalette
import material.buttonContainer
import material.buttonContent
import material.ThemeColorLocals
import modifier.EmptyModifier
import modifier.UiModifier
import runtime.*
import runtime.Composer
import unit.SimpleDensity
import vector.VectorIcon
import vector.VectorIconBuilder
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui5.ComposeUiHelpers
import menu.SettingItem
import minified.composeWith
import ui.playerScreen
import androidx.compose.foundation.layout.LayoutWeightElement
import clicks.ItemClickLambda
import app.main.DispatchingLambda as RowRestartLambda
import helpers.UiFunctions
import kotlinx.coroutines.flow.Flow
import layout.Arrangements
import layout.RowPolicies
import material.bodyStyle
import material.iconTint
import material.labelStyle
import material.TextComposables
import material.Typography
import material.TypographyLocals
import modifier.Alignments
import modifier.ModifierMaterializer
import node.NodeSetters
import nodeupdate.KeyHashUpdates
import requirements.Requirements
import runtime.ComposerConstants
import runtime.ComposerFunctions
import settings.NavigationItem
import settings.SwitchItem
import settings.ValueItem
import settingsui.SettingsDimensions
import theme.Spacing
import theme.ThemeLocals
import toggles.ToggleChangeLambda
import settings.value
import androidx.activity.compose.rememberLauncherForActivityResult
import animation.AnimationSpecs
import animation.FloatAnimations
import backhandling.BackHandlers
import callbacks.LifecycleEffectLambda
import callbacks.ResultCallbackLambda
import dialogs.DismissLambda
import events.NavigationEventHandler
import helpers.collectFlow
import home.HomeState
import homeconfig.HomeConfig
import kotlinx.coroutines.CoroutineScope
import mainscreen.AdaptiveRestartLambda
import mainscreen.MainScreenBody
import mainscreen.MainScreenSlots
import material.SheetStates
import minified.composeValue
import permissions.OpenSettingsLambda
import restart.MainScreenRestartLambda
import runtime.Effects
import runtime.MutableValueState
import scaffold.ScreenScaffold
import screenparts.BackHandlerLambda
import screenparts.TopBarContent

abstract class ComposeHelpers {
    companion object {
        @JvmField var placeholderIcon: VectorIcon? = null
        @JvmField var cachedIconB: VectorIcon? = null
        /**
         * Stays null until spotifyLogoIcon first builds the icon. After that it holds the
         * VectorIcon that later calls return without rebuilding.
         */
        @JvmField var spotifyLogo: VectorIcon? = null

        /**
         * Builds the multi-subpath logo on the first call and stores it in spotifyLogo. Every
         * later call returns that stored instance, so the long path data below runs only while the
         * field is null.
         */
        @JvmStatic
        fun spotifyLogoIcon(): VectorIcon {
            // Fast path: once the field is set, no builder or path object is created.
            val cached = spotifyLogo
            if (cached != null) {
                return cached
            }
            // Every coordinate used below stays within 0 to 149 horizontally and 0 to 44
            // vertically, the same bounds as the size numbers passed here. The remaining arguments
            // are passed through positionally.
            val builder = VectorIconBuilder("Spotify", 149.0f, 44.0f, 149.0f, 44.0f, 0L, 0, false, 224)
            // One solid fill, given as a packed ARGB long, is shared by every subpath drawn below.
            val fill = SolidFill(ColorUtils.fromArgb(4280211296L))
            // All later segments append to this single path object. Subpaths are separated either
            // by close() followed by moveTo, or by closeAndMoveTo. The first coordinate pair given
            // to closeAndMoveTo repeats the start of the subpath just finished, and the second
            // pair is where the next one begins.
            val path = ComposeShortcuts.startPath(22.866f, 0.91f)
            // These four curves run from (22.866, 0.91) around to the same point. They form the
            // near-circular outline that spans roughly x 0.67 to 45.06 and y 0.91 to 43.91.
            path.curveTo(10.609f, 0.91f, 0.672f, 10.536f, 0.672f, 22.41f)
            path.curveTo(0.672f, 34.285f, 10.609f, 43.91f, 22.866f, 43.91f)
            path.curveTo(35.125f, 43.91f, 45.061f, 34.285f, 45.061f, 22.41f)
            path.curveTo(45.061f, 10.537f, 35.125f, 0.911f, 22.866f, 0.911f)
            ComposeShortcuts.closeAndMoveTo(path, 22.866f, 0.91f, 33.044f, 31.92f)
            path.curveTo(32.647f, 32.551f, 31.794f, 32.751f, 31.142f, 32.364f)
            path.curveTo(25.931f, 29.28f, 19.371f, 28.582f, 11.645f, 30.292f)
            path.curveTo(10.9f, 30.456f, 10.158f, 30.004f, 9.989f, 29.283f)
            path.curveTo(9.818f, 28.561f, 10.283f, 27.842f, 11.029f, 27.678f)
            path.curveTo(19.484f, 25.807f, 26.736f, 26.613f, 32.586f, 30.076f)
            path.curveTo(33.238f, 30.464f, 33.445f, 31.288f, 33.044f, 31.92f)
            path.close()
            // Each inner band is its own closed subpath, begun with moveTo after the previous
            // close(). Dropping a close() would join two shapes into one outline.
            path.moveTo(35.761f, 26.065f)
            path.curveTo(35.26f, 26.854f, 34.195f, 27.103f, 33.381f, 26.618f)
            path.curveTo(27.415f, 23.066f, 18.321f, 22.037f, 11.265f, 24.112f)
            path.curveTo(10.35f, 24.379f, 9.383f, 23.88f, 9.105f, 22.995f)
            path.curveTo(8.83f, 22.108f, 9.346f, 21.174f, 10.259f, 20.904f)
            path.curveTo(18.32f, 18.535f, 28.34f, 19.683f, 35.191f, 23.761f)
            path.curveTo(36.005f, 24.246f, 36.262f, 25.278f, 35.761f, 26.066f)
            path.verticalTo(26.065f)
            path.close()
            path.moveTo(35.994f, 19.969f)
            path.curveTo(28.841f, 15.853f, 17.039f, 15.475f, 10.21f, 17.483f)
            path.curveTo(9.113f, 17.805f, 7.953f, 17.205f, 7.621f, 16.143f)
            path.curveTo(7.289f, 15.08f, 7.907f, 13.957f, 9.005f, 13.634f)
            path.curveTo(16.844f, 11.329f, 29.877f, 11.774f, 38.113f, 16.51f)
            path.curveTo(39.102f, 17.077f, 39.425f, 18.312f, 38.839f, 19.266f)
            path.curveTo(38.256f, 20.222f, 36.979f, 20.537f, 35.995f, 19.969f)
            path.horizontalTo(35.994f)
            path.close()
            // Every shape from here on starts right of x = 51, clear of the round outline drawn
            // first.
            path.moveTo(61.056f, 20.758f)
            path.curveTo(57.223f, 19.873f, 56.542f, 19.251f, 56.542f, 17.946f)
            path.curveTo(56.542f, 16.712f, 57.74f, 15.882f, 59.524f, 15.882f)
            path.curveTo(61.252f, 15.882f, 62.964f, 16.513f, 64.761f, 17.81f)
            path.curveTo(64.814f, 17.85f, 64.883f, 17.865f, 64.949f, 17.855f)
            path.curveTo(65.018f, 17.845f, 65.076f, 17.809f, 65.116f, 17.756f)
            path.lineTo(66.987f, 15.201f)
            path.curveTo(67.064f, 15.095f, 67.043f, 14.95f, 66.939f, 14.87f)
            path.curveTo(64.8f, 13.208f, 62.394f, 12.4f, 59.579f, 12.4f)
            path.curveTo(55.442f, 12.4f, 52.551f, 14.806f, 52.551f, 18.247f)
            path.curveTo(52.551f, 21.938f, 55.045f, 23.245f, 59.354f, 24.253f)
            path.curveTo(63.019f, 25.072f, 63.64f, 25.757f, 63.64f, 26.982f)
            path.curveTo(63.64f, 28.34f, 62.389f, 29.185f, 60.374f, 29.185f)
            path.curveTo(58.138f, 29.185f, 56.312f, 28.454f, 54.271f, 26.744f)
            path.curveTo(54.22f, 26.7f, 54.152f, 26.682f, 54.088f, 26.684f)
            path.curveTo(54.019f, 26.69f, 53.958f, 26.721f, 53.916f, 26.769f)
            path.lineTo(51.817f, 29.188f)
            path.curveTo(51.729f, 29.291f, 51.74f, 29.439f, 51.84f, 29.527f)
            path.curveTo(54.215f, 31.581f, 57.136f, 32.664f, 60.29f, 32.664f)
            path.curveTo(64.747f, 32.664f, 67.628f, 30.305f, 67.628f, 26.651f)
            path.curveTo(67.636f, 23.569f, 65.731f, 21.861f, 61.063f, 20.761f)
            // closeAndMoveTo closes the shape that began at (61.056, 20.758) and starts the next
            // subpath at (77.715, 17.097).
            ComposeShortcuts.closeAndMoveTo(path, 61.056f, 20.758f, 77.715f, 17.097f)
            path.curveTo(75.783f, 17.097f, 74.198f, 17.834f, 72.889f, 19.345f)
            path.verticalTo(17.644f)
            path.curveTo(72.889f, 17.51f, 72.778f, 17.401f, 72.64f, 17.401f)
            path.horizontalTo(69.208f)
            path.curveTo(69.07f, 17.401f, 68.959f, 17.51f, 68.959f, 17.644f)
            path.verticalTo(36.541f)
            path.curveTo(68.959f, 36.674f, 69.07f, 36.785f, 69.208f, 36.785f)
            path.horizontalTo(72.64f)
            path.curveTo(72.778f, 36.785f, 72.889f, 36.674f, 72.889f, 36.541f)
            path.verticalTo(30.577f)
            path.curveTo(74.198f, 31.997f, 75.783f, 32.692f, 77.715f, 32.692f)
            path.curveTo(81.307f, 32.692f, 84.943f, 30.014f, 84.943f, 24.895f)
            path.curveTo(84.948f, 19.775f, 81.312f, 17.097f, 77.718f, 17.097f)
            ComposeShortcuts.closeAndMoveTo(path, 77.715f, 17.097f, 80.951f, 24.895f)
            path.curveTo(80.951f, 27.501f, 79.295f, 29.321f, 76.92f, 29.321f)
            path.curveTo(74.575f, 29.321f, 72.804f, 27.419f, 72.804f, 24.895f)
            path.curveTo(72.804f, 22.372f, 74.575f, 20.47f, 76.92f, 20.47f)
            path.curveTo(79.255f, 20.469f, 80.951f, 22.33f, 80.951f, 24.895f)
            path.verticalTo(24.895f)
            path.close()
            path.moveTo(94.258f, 17.097f)
            path.curveTo(89.634f, 17.097f, 86.011f, 20.546f, 86.011f, 24.951f)
            path.curveTo(86.011f, 29.308f, 89.61f, 32.721f, 94.203f, 32.721f)
            path.curveTo(98.844f, 32.721f, 102.477f, 29.283f, 102.477f, 24.895f)
            path.curveTo(102.477f, 20.523f, 98.867f, 17.097f, 94.258f, 17.097f)
            path.verticalTo(17.097f)
            path.close()
            // This second closed loop lies inside the outline drawn just before it.
            path.moveTo(94.258f, 29.347f)
            path.curveTo(91.799f, 29.347f, 89.944f, 27.432f, 89.944f, 24.894f)
            path.curveTo(89.944f, 22.345f, 91.735f, 20.495f, 94.203f, 20.495f)
            path.curveTo(96.678f, 20.495f, 98.544f, 22.41f, 98.544f, 24.95f)
            path.curveTo(98.544f, 27.498f, 96.742f, 29.347f, 94.258f, 29.347f)
            path.close()
            path.moveTo(112.352f, 17.401f)
            path.horizontalTo(108.575f)
            path.verticalTo(13.661f)
            path.curveTo(108.575f, 13.527f, 108.464f, 13.418f, 108.326f, 13.418f)
            path.horizontalTo(104.894f)
            path.curveTo(104.756f, 13.418f, 104.642f, 13.527f, 104.642f, 13.661f)
            path.verticalTo(17.401f)
            path.horizontalTo(102.994f)
            path.curveTo(102.856f, 17.401f, 102.745f, 17.51f, 102.745f, 17.644f)
            path.verticalTo(20.501f)
            path.curveTo(102.745f, 20.635f, 102.856f, 20.745f, 102.994f, 20.745f)
            path.horizontalTo(104.642f)
            path.verticalTo(28.138f)
            path.curveTo(104.642f, 31.124f, 106.177f, 32.638f, 109.206f, 32.638f)
            path.curveTo(110.436f, 32.638f, 111.456f, 32.392f, 112.418f, 31.863f)
            path.curveTo(112.498f, 31.822f, 112.546f, 31.74f, 112.546f, 31.653f)
            path.verticalTo(28.931f)
            path.curveTo(112.546f, 28.849f, 112.501f, 28.769f, 112.426f, 28.726f)
            path.curveTo(112.352f, 28.679f, 112.259f, 28.677f, 112.183f, 28.715f)
            path.curveTo(111.523f, 29.036f, 110.884f, 29.185f, 110.168f, 29.185f)
            path.curveTo(109.068f, 29.185f, 108.575f, 28.7f, 108.575f, 27.617f)
            path.verticalTo(20.746f)
            path.horizontalTo(112.352f)
            path.curveTo(112.49f, 20.746f, 112.601f, 20.637f, 112.601f, 20.502f)
            path.verticalTo(17.646f)
            path.curveTo(112.607f, 17.512f, 112.495f, 17.402f, 112.355f, 17.402f)
            ComposeShortcuts.closeAndMoveTo(path, 112.352f, 17.401f, 125.508f, 17.415f)
            path.verticalTo(16.956f)
            path.curveTo(125.508f, 15.605f, 126.044f, 15.002f, 127.242f, 15.002f)
            path.curveTo(127.957f, 15.002f, 128.532f, 15.14f, 129.176f, 15.348f)
            path.curveTo(129.256f, 15.372f, 129.338f, 15.36f, 129.402f, 15.314f)
            path.curveTo(129.468f, 15.268f, 129.505f, 15.194f, 129.505f, 15.116f)
            path.verticalTo(12.315f)
            path.curveTo(129.505f, 12.208f, 129.436f, 12.113f, 129.327f, 12.082f)
            path.curveTo(128.649f, 11.886f, 127.78f, 11.685f, 126.476f, 11.685f)
            path.curveTo(123.308f, 11.685f, 121.631f, 13.414f, 121.631f, 16.683f)
            path.verticalTo(17.386f)
            path.horizontalTo(119.982f)
            path.curveTo(119.845f, 17.386f, 119.731f, 17.496f, 119.731f, 17.63f)
            path.verticalTo(20.501f)
            path.curveTo(119.731f, 20.635f, 119.845f, 20.745f, 119.982f, 20.745f)
            path.horizontalTo(121.631f)
            path.verticalTo(32.145f)
            path.curveTo(121.631f, 32.282f, 121.745f, 32.389f, 121.883f, 32.389f)
            path.horizontalTo(125.312f)
            path.curveTo(125.453f, 32.389f, 125.564f, 32.282f, 125.564f, 32.145f)
            path.verticalTo(20.746f)
            path.horizontalTo(128.768f)
            path.lineTo(133.676f, 32.145f)
            path.curveTo(133.12f, 33.342f, 132.571f, 33.581f, 131.824f, 33.581f)
            path.curveTo(131.22f, 33.581f, 130.581f, 33.406f, 129.932f, 33.059f)
            path.curveTo(129.871f, 33.029f, 129.796f, 33.023f, 129.733f, 33.042f)
            path.curveTo(129.667f, 33.065f, 129.611f, 33.111f, 129.584f, 33.172f)
            path.lineTo(128.421f, 35.645f)
            path.curveTo(128.365f, 35.763f, 128.413f, 35.899f, 128.53f, 35.961f)
            path.curveTo(129.743f, 36.597f, 130.838f, 36.869f, 132.192f, 36.869f)
            path.curveTo(134.726f, 36.869f, 136.128f, 35.724f, 137.36f, 32.649f)
            path.lineTo(143.313f, 17.748f)
            path.curveTo(143.345f, 17.673f, 143.334f, 17.588f, 143.286f, 17.522f)
            path.curveTo(143.241f, 17.456f, 143.165f, 17.416f, 143.082f, 17.416f)
            path.horizontalTo(139.51f)
            path.curveTo(139.401f, 17.416f, 139.306f, 17.482f, 139.271f, 17.579f)
            path.lineTo(135.611f, 27.704f)
            path.lineTo(131.604f, 17.573f)
            path.curveTo(131.567f, 17.479f, 131.474f, 17.416f, 131.371f, 17.416f)
            path.horizontalTo(125.508f)
            path.verticalTo(17.415f)
            path.close()
            // These subpaths do not advance strictly left to right: this shape lies at x 114 to
            // 118, left of the shape that ended near x 143.
            path.moveTo(117.881f, 17.401f)
            path.horizontalTo(114.449f)
            path.curveTo(114.311f, 17.401f, 114.197f, 17.51f, 114.197f, 17.644f)
            path.verticalTo(32.145f)
            path.curveTo(114.197f, 32.282f, 114.311f, 32.389f, 114.449f, 32.389f)
            path.horizontalTo(117.881f)
            path.curveTo(118.018f, 32.389f, 118.132f, 32.282f, 118.132f, 32.145f)
            path.verticalTo(17.645f)
            path.curveTo(118.132f, 17.511f, 118.021f, 17.402f, 117.881f, 17.402f)
            path.verticalTo(17.401f)
            path.close()
            path.moveTo(116.184f, 10.798f)
            path.curveTo(114.825f, 10.798f, 113.722f, 11.864f, 113.722f, 13.18f)
            path.curveTo(113.722f, 14.498f, 114.825f, 15.565f, 116.184f, 15.565f)
            path.curveTo(117.544f, 15.565f, 118.644f, 14.498f, 118.644f, 13.18f)
            path.curveTo(118.644f, 11.864f, 117.541f, 10.798f, 116.184f, 10.798f)
            path.close()
            // The last subpaths lie within x 143.8 to 148.7 and y 17.4 to 22.1. They are two
            // nested outlines followed by two smaller closed shapes placed inside them.
            path.moveTo(146.244f, 22.063f)
            path.curveTo(144.887f, 22.063f, 143.83f, 21.007f, 143.83f, 19.724f)
            path.curveTo(143.83f, 18.441f, 144.901f, 17.372f, 146.257f, 17.372f)
            path.curveTo(147.614f, 17.372f, 148.672f, 18.429f, 148.672f, 19.711f)
            path.curveTo(148.672f, 20.994f, 147.601f, 22.063f, 146.244f, 22.063f)
            path.close()
            path.moveTo(146.257f, 17.605f)
            path.curveTo(145.02f, 17.605f, 144.084f, 18.558f, 144.084f, 19.724f)
            path.curveTo(144.084f, 20.89f, 145.014f, 21.83f, 146.244f, 21.83f)
            path.curveTo(147.482f, 21.83f, 148.417f, 20.878f, 148.417f, 19.711f)
            path.curveTo(148.417f, 18.545f, 147.487f, 17.605f, 146.257f, 17.605f)
            path.close()
            path.moveTo(146.793f, 19.951f)
            path.lineTo(147.477f, 20.878f)
            path.horizontalTo(146.899f)
            path.lineTo(146.284f, 20.028f)
            path.horizontalTo(145.757f)
            path.verticalTo(20.878f)
            path.horizontalTo(145.274f)
            path.verticalTo(18.422f)
            path.horizontalTo(146.403f)
            path.curveTo(146.994f, 18.422f, 147.381f, 18.714f, 147.381f, 19.205f)
            path.curveTo(147.384f, 19.608f, 147.143f, 19.854f, 146.795f, 19.951f)
            path.horizontalTo(146.793f)
            path.close()
            path.moveTo(146.385f, 18.843f)
            path.horizontalTo(145.757f)
            path.verticalTo(19.62f)
            path.horizontalTo(146.385f)
            path.curveTo(146.697f, 19.62f, 146.886f, 19.471f, 146.886f, 19.231f)
            path.curveTo(146.886f, 18.979f, 146.697f, 18.843f, 146.385f, 18.843f)
            path.close()
            // All subpaths go into the builder as one path with the shared fill. The numeric
            // arguments after the fill are passed through positionally.
            VectorIconBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
            val icon = builder.build()
            // Storing the icon here is what makes the next call take the fast path at the top.
            spotifyLogo = icon
            return icon
        }

        /**
         * Reports whether an HTTP method string may carry a request body.
         */
        @JvmStatic
        fun isMethodWithBody(method: String): Boolean {
            // The comparison is exact and case-sensitive, so only "GET" and "HEAD" give false. For
            // example "POST" gives true, and so does lower-case "get".
            return method != "GET" && method != "HEAD"
        }

        /**
         * Converts a Double to the nearest Int, clamping values outside the Int range.
         */
        @JvmStatic
        fun roundDoubleToInt(value: Double): Int {
            // NaN has no integer counterpart, so it is rejected before any clamping.
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Values past the Int range clamp to its bounds; this includes the infinities. In
            // range, Math.round rounds half toward positive infinity: 2.5 gives 3, -2.5 gives -2,
            // and 3.0E9 gives 2147483647.
            return if (value > 2.147483647E09) Int.MAX_VALUE
            else if (value < -2.147483648E09) Int.MIN_VALUE
            else Math.round(value).toInt()
        }

        /**
         * Float version of the rounding above, with the same NaN rejection.
         */
        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // There is no explicit clamp because Math.round(Float) already saturates at
            // Int.MIN_VALUE and Int.MAX_VALUE. For example, 1e20f gives 2147483647 and 0.5f gives
            // 1.
            return Math.round(value)
        }

        /**
         * Double to Long rounding, with the same NaN rule as the two helpers above.
         */
        @JvmStatic
        fun roundDoubleToLong(value: Double): Long {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Math.round(Double) saturates at the Long bounds. For example, 0.5 gives 1 and -0.5
            // gives 0.
            return Math.round(value)
        }

        /**
         * Looks up a string resource from inside a composition, using the composer passed in
         * rather than the implicit one.
         */
        @JvmStatic
        fun stringResource(id: Int, composer: Composer): String {
            // The configuration value is thrown away. Reading the local still subscribes this
            // composition to it, so a configuration change such as a locale switch recomposes the
            // caller and fetches the string again.
            composer.consume(androidx.compose.ui.platform.LocalConfiguration)
            return (composer.consume(LocalContext) as Context).resources.getString(id)
        }

        /**
         * Formatted version of stringResource, with the same configuration subscription first.
         */
        @JvmStatic
        fun formattedStringResource(id: Int, args: Array<Any?>, composer: Composer): String {
            composer.consume(androidx.compose.ui.platform.LocalConfiguration)
            // Arrays.copyOf hands getString a fresh array as its varargs, so the caller's args
            // array is not the one passed on. If there are fewer args than the format's
            // placeholders, getString throws.
            return (composer.consume(LocalContext) as Context).resources
                .getString(id, *Arrays.copyOf(args, args.size))
        }

        /**
         * Builds a new SimpleDensity from two factors of 1.0 on every call; nothing is cached.
         */
        @JvmStatic
        fun defaultDensity(): SimpleDensity {
            return SimpleDensity(1.0f, 1.0f)
        }

        /**
         * Draws the sections feed in one of three states. It shows a spinner while the current
         * page loads. It shows a lazy column of section items when the page has not failed, no
         * retry is pending and the connection reports isConnected. Otherwise it shows a
         * placeholder with a retry action. In every state it also registers a reconnect handler, a
         * refresh effect tied to the lifecycle, and a scroll effect. A set bit in defaults means
         * that argument was omitted: listState uses bit 8, scrollEnabled 0x10 and view 0x40.
         */
        @JvmStatic
        fun sectionsList(
            modifier: UiModifier, contentPadding: Insets, sections: SectionsState, listState: LazyColumnState,
            scrollEnabled: Boolean, connectionStatus: ConnectionStatus, view: View?, expanded: Boolean,
            onItemClicked: (Any?, Any?) -> Unit, composer: Composer, changed: Int, defaults: Int
        ) {
            val changedFlag = true
            var enabled = scrollEnabled
            // This restart group must be closed by endRestartGroup at the bottom on every path,
            // including the skip branch.
            composer.startRestartGroup(516888727)
            var dirty: Int
            // Bits 1 to 3 describe modifier. When the caller left them 0, the composer compares
            // the value against the previous one and records 4 if it changed or 2 if it did not.
            // Each later parameter gets the next three bits up with the same scheme:
            // contentPadding uses 0x30 with 32 or 16, sections 0x180, and so on.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(contentPadding)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // With 0x200 set, sections is compared by identity through changedInstance.
                // Without it, sections is compared through changed.
                dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(sections) else composer.changedInstance(sections)) 256 else 128)
            }
            var state: LazyColumnState
            // If listState was omitted (defaults bit 8), its group is recorded as unchanged (1024)
            // without any comparison, because the defaults block below replaces it with a
            // remembered state.
            if ((changed and 0xc00) == 0) {
                val stateBits: Int
                if ((defaults and 8) == 0) {
                    state = listState
                    if (composer.changed(listState)) {
                        stateBits = 2048
                    } else {
                        stateBits = 1024
                    }
                } else {
                    state = listState
                    stateBits = 1024
                }
                dirty = dirty or stateBits
            } else {
                state = listState
            }
            val enabledDefault = defaults and 0x10
            // An omitted scrollEnabled gets 0x6000, both bits of its group, so its default value
            // never counts as a change.
            if (enabledDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(enabled)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedInstance(connectionStatus)) 131072 else 65536)
            }
            val viewDefault = defaults and 0x40
            var currentView: View?
            if (viewDefault != 0) {
                // An omitted view is handled the same way: 0x180000 fills its group.
                dirty = dirty or 0x180000
                currentView = view
            } else {
                currentView = view
                if ((changed and 0x180000) == 0) {
                    dirty = dirty or (if (composer.changedInstance(view)) 1048576 else 524288)
                }
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(expanded)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onItemClicked)) 67108864 else 33554432)
            }
            // The mask picks bit 0 plus the low bit of each of the nine groups. Skipping happens
            // only when bit 0 is clear, every group has its low bit set (unchanged or both bits
            // set), and the composer allows skipping. A modifier recorded as changed contributes
            // 4, which clears bit 1, so the body runs.
            if ((dirty and 0x2492493) == 38347922 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // When bit 0 of changed is set and the composer's defaults are still valid, the
                // previous defaults are kept. Otherwise every omitted argument is filled in here
                // before anything reads it.
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((defaults and 8) != 0) {
                        // Clearing the listState group (0x1c00) makes later code treat it as
                        // unknown, since its value came from remember rather than from the caller.
                        dirty = dirty and 0x1c00.inv()
                    }
                } else {
                    if ((defaults and 8) != 0) {
                        // The remembered list state lives as long as this call site, so the scroll
                        // position persists across recompositions while listState stays omitted.
                        state = LazyColumnStates.remember(composer)
                        dirty = dirty and 0x1c00.inv()
                    }
                    if (enabledDefault != 0) {
                        enabled = true
                    }
                    if (viewDefault != 0) {
                        currentView = null
                    }
                }
                composer.endDefaults()
                composer.startReplaceGroup(-634220502)
                // Two remembered Boolean states, both starting false. retrying is shared by the
                // item content, the retry action, the reconnect handler and the refresh effect.
                // scrolledState goes only to the scroll effect.
                var retryingValue = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (retryingValue === empty) {
                    retryingValue = androidx.compose.runtime.d_2.j(false)
                    composer.updateRememberedValue(retryingValue)
                }
                val retrying = retryingValue as MutableValueState
                // Slots are matched by their position within this replace group, so the two reads
                // must stay in this order.
                var scrolledValue = ComposeShortcuts.nextRememberedValue(-634218582, composer, false)
                if (scrolledValue === empty) {
                    scrolledValue = androidx.compose.runtime.d_2.j(false)
                    composer.updateRememberedValue(scrolledValue)
                }
                val scrolledState = scrolledValue as MutableValueState
                composer.end(false)
                // Spacing and density come from composition locals, so a change to either
                // recomposes this call.
                val spacing = composer.consume(ThemeLocals.spacing) as Spacing
                val density = composer.consume(PlatformLocals.localDensity) as Density
                val retryState: MutableValueState
                // Loading takes priority over everything else: even after a failure, or with no
                // connection, only the spinner shows while the current page is loading.
                if (sections.current().loadState is LoadingState) {
                    composer.startReplaceGroup(-634212523)
                    AppUtils.loadingIndicator(EmptyModifier.instance, 0.0f, composer, 0, 3)
                    composer.end(false)
                    retryState = retrying
                } else if (!sections.current().failed && !(retrying.value as Boolean) && connectionStatus.isConnected) {
                    composer.startReplaceGroup(1815048565)
                    val top = contentPadding.top()
                    var topDp: DpBox? = DpBox(top)
                    // Only the bottom grows: the theme's medium spacing is added to the caller's
                    // bottom inset so the last item clears it.
                    val bottom = contentPadding.bottom() + spacing.medium
                    composer.startReplaceGroup(-1686451076)
                    if ((5 and 2) != 0) {
                        topDp = null
                    }
                    composer.startReplaceGroup(-726909850)
                    val start = LayoutFunctions.startPadding(contentPadding, composer)
                    composer.end(false)
                    val resolvedTop = if (topDp != null) topDp.value else contentPadding.top()
                    val end = LayoutFunctions.endPadding(contentPadding, composer)
                    // Worked example: contentPadding top 8 and bottom 16, with medium spacing 16,
                    // gives list padding of top 8 and bottom 32. Start and end are taken from
                    // contentPadding.
                    val listPadding = FixedInsets(start, resolvedTop, end, bottom)
                    composer.end(false)
                    val startArrangement = Arrangements.start
                    val itemArrangement = Arrangements.spacedBy(spacing.itemSpacing.value)
                    composer.startReplaceGroup(-634172881)
                    // The item content is rebuilt when any of these changed: expanded,
                    // scrollEnabled, onItemClicked, sections, the view or spacing. Each dirty test
                    // compares a parameter's group with its "changed" value; for example, the
                    // expanded group equal to 8388608 means expanded changed.
                    val contentChanged = ((dirty and 0x1c00000) == 8388608) or
                        (composer.changedInstance(currentView) or composer.changedInstance(spacing) or
                            ((dirty and 0x380) == 256 || (dirty and 0x200) != 0 && composer.changedInstance(sections))) or
                        ((0xe000 and dirty) == 16384) or ((0xe000000 and dirty) == 67108864)
                    var itemsValue = composer.rememberedValue()
                    if (!contentChanged && itemsValue !== empty) {
                        retryState = retrying
                    } else {
                        retryState = retrying
                        // The content captures retryState, so items can set the same retrying flag
                        // that the branch test above reads.
                        val items = SectionItemsContent(currentView, sections, spacing, expanded, enabled, onItemClicked, retryState)
                        composer.updateRememberedValue(items)
                        itemsValue = items
                    }
                    val itemsContent = itemsValue as Function1<*, *>
                    composer.end(false)
                    // The flags passed on keep modifier's group where it is. (dirty shr 6) and
                    // 0x70 moves listState's group from bits 10–12 to lazyColumn's second slot.
                    // (dirty shl 9) and 0x1c00000 moves scrollEnabled from bits 13–15 to the
                    // eighth slot, where enabled is passed.
                    LayoutFunctions.lazyColumn(modifier, state, listPadding, false, itemArrangement, null, null, enabled, null,
                        itemsContent, composer, (dirty and 0xe) or ((dirty shr 6) and 0x70) or ((dirty shl 9) and 0x1c00000), 360)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1814384483)
                    // disconnected (the Wi-Fi-only message) is true only for a network that may not
                    // be used (off Wi-Fi in Wi-Fi-only mode). A failed load on a working connection
                    // shows the placeholder with it false.
                    val disconnected = connectionStatus is DisconnectedStatus && !connectionStatus.hasAccess()
                    // The placeholder's modifier takes contentPadding's bottom value, with 0
                    // passed for the other three sides.
                    val errorModifier = androidx.compose.foundation.layout.a_2.n(EmptyModifier.instance, 0.0f, 0.0f, 0.0f, contentPadding.bottom(), 7)
                        .then(androidx.compose.foundation.layout.c_2.c)
                    composer.startReplaceGroup(-634196590)
                    // The retry action is rebuilt when the connectionStatus instance or sections
                    // changed, so it always captures the current pair.
                    val retryChanged = composer.changedInstance(connectionStatus) or
                        ((dirty and 0x380) == 256 || (dirty and 0x200) != 0 && composer.changedInstance(sections))
                    var retryValue = composer.rememberedValue()
                    if (!retryChanged && retryValue !== empty) {
                        retryState = retrying
                    } else {
                        retryState = retrying
                        retryValue = RetryLambda(connectionStatus, sections, retryState, 3)
                        composer.updateRememberedValue(retryValue)
                    }
                    val onRetry = retryValue as () -> Unit
                    composer.end(false)
                    // disconnected selects the placeholder's message, and onRetry is the action it
                    // offers.
                    AppUtils.noConnectionPlaceholder(disconnected, errorModifier, null, onRetry, composer, 0, 4)
                    composer.end(false)
                }
                composer.startReplaceGroup(-634113287)
                // This handler is set up outside the three branches, so it exists in every state,
                // including while loading. It is rebuilt only when sections changed or the slot is
                // still empty.
                val sectionsBits = dirty and 0x380
                val sectionsChanged = if (sectionsBits != 256 && ((dirty and 0x200) == 0 || !composer.changedInstance(sections))) 0 else 1
                var reconnectValue = composer.rememberedValue()
                if (sectionsChanged != 0 || reconnectValue === empty) {
                    reconnectValue = SectionLambda(8, sections, retryState)
                    composer.updateRememberedValue(reconnectValue)
                }
                val onReconnect = reconnectValue as Function0<*>
                composer.end(false)
                // (dirty shr 15) and 0xe moves connectionStatus's group from bits 16–18 down to
                // the first slot, matching its place as the first argument of onReconnect.
                ConnectionEffects.onReconnect(connectionStatus, onReconnect, composer, (dirty shr 15) and 0xe)
                // resumedState is a State object, so its value is read here and the object itself
                // is also handed to the refresh effect.
                val resumedState = LifecycleStates.observeActive(
                    composer.consume(androidx.lifecycle.compose.LocalLifecycleOwner) as LifecycleOwner, composer)
                val resumed = resumedState.value as Boolean
                composer.startReplaceGroup(-634104792)
                // The refresh block is rebuilt when resumedState, sections or connectionStatus
                // changed.
                val refreshChanged = composer.changed(resumedState) or
                    (sectionsBits == 256 || (dirty and 0x200) != 0 && composer.changedInstance(sections)) or
                    composer.changedInstance(connectionStatus)
                var refreshValue = composer.rememberedValue()
                if (refreshChanged || refreshValue === empty) {
                    // RefreshEffect receives the state object rather than a Boolean, so it can
                    // read the current lifecycle value while it runs.
                    refreshValue = RefreshEffect(sections, connectionStatus, resumedState, retryState, null)
                    composer.updateRememberedValue(refreshValue)
                }
                val refreshBlock = refreshValue as Function2<*, *, *>
                composer.end(false)
                // The Boolean resumed is passed to launchedEffect together with the block.
                Effects.launchedEffect(refreshBlock, composer, resumed)
                val headerHeight = spacing.headerHeight.value
                composer.startReplaceGroup(-634091581)
                // The scroll offset in pixels is the header height plus medium spacing. It is
                // remembered and recomputed only when one of those two dp values changes. For
                // example, 56 dp plus 16 dp at a density of 2 gives 144 px.
                val headerChanged = composer.changedFloat(headerHeight)
                val medium = spacing.medium.value
                val offsetChanged = headerChanged or composer.changedFloat(medium)
                var offsetValue = composer.rememberedValue()
                if (offsetChanged || offsetValue === empty) {
                    val headerPx = density.toPx(spacing.headerHeight)
                    offsetValue = density.toPx(medium) + headerPx
                    composer.updateRememberedValue(offsetValue)
                }
                val scrollOffset = (offsetValue as Number).toFloat()
                composer.end(false)
                // hasView is what launchedEffect receives with the scroll block. The block itself
                // is rebuilt when the view instance, the list state or scrollOffset changed.
                val hasView: Boolean = currentView != null
                composer.startReplaceGroup(-634084107)
                val scrollChanged = composer.changedInstance(currentView) or
                    (if ((((dirty and 0x1c00) xor 0xc00) <= 2048 || !composer.changed(state)) && (dirty and 0xc00) != 2048) false else changedFlag) or
                    composer.changedFloat(scrollOffset)
                var scrollValue = composer.rememberedValue()
                if (scrollChanged || scrollValue === empty) {
                    scrollValue = ScrollEffect(currentView, state, scrollOffset, scrolledState, null)
                    composer.updateRememberedValue(scrollValue)
                }
                val scrollBlock = scrollValue as Function2<*, *, *>
                composer.end(false)
                Effects.launchedEffect(scrollBlock, composer, hasView)
            }
            // When endRestartGroup returns a scope, that scope gets a lambda that calls
            // sectionsList again with the resolved list state, scrollEnabled and view, plus the
            // caller's original changed and defaults.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SectionsRestartLambda(modifier, contentPadding, sections, state, enabled, connectionStatus,
                    currentView, expanded, onItemClicked, changed, defaults))
            }
        }

        /**
         * Chooses between two layouts for the home content. When LayoutFunctions.isWideLayout is
         * true, wideContent receives every argument except contentPadding. Otherwise
         * compactContent receives every argument except the container scope. Ten parameters fill
         * changed, and onTertiaryAction, the eleventh, takes the first group of changed1.
         */
        @JvmStatic
        fun adaptiveContent(
            scope: ContainerScope, modifier: UiModifier, state: HomeState, onEvent: Function1<*, *>, contentPadding: Insets,
            onPrimaryAction: Function0<*>, firstToggle: MutableValueState, secondToggle: MutableValueState,
            thirdToggle: MutableValueState, onSecondaryAction: Function0<*>, onTertiaryAction: Function0<*>,
            composer: Composer, changed: Int, changed1: Int
        ) {
            composer.startRestartGroup(403589703)
            var dirty: Int
            // Each of the ten parameters records 4 or the next higher bit value if changed, and 2
            // or its next higher counterpart if not, in its own three-bit group. onTertiaryAction
            // does the same in changed1.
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
            // Skipping requires all ten groups in dirty, plus onTertiaryAction's group in dirty1,
            // to read unchanged, and the composer to be skipping.
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else if (LayoutFunctions.isWideLayout(composer)) {
                composer.startReplaceGroup(1814522533)
                // For wideContent, the groups of scope, modifier, state and onEvent keep their
                // positions (dirty and 0x1ffe). contentPadding's group (bits 13–15) is dropped,
                // and every later group moves down three bits through shifted. For example,
                // onPrimaryAction moves from bits 16–18 to 13–15. onTertiaryAction's group moves
                // from changed1's bits 1–3 to bits 28–30.
                val shifted = dirty shr 3
                CommonComposables.wideContent(scope, modifier, state, onEvent, onPrimaryAction, firstToggle, secondToggle, thirdToggle,
                    onSecondaryAction, onTertiaryAction, composer,
                    (shifted and 0xe000000) or ((dirty and 0x1ffe) or (0xe000 and shifted) or (0x70000 and shifted) or
                        (0x380000 and shifted) or (0x1c00000 and shifted)) or ((dirty1 shl 27) and 0x70000000))
                composer.end(false)
            } else {
                composer.startReplaceGroup(1814536781)
                // For compactContent, shifting right by three drops scope's group off the bottom,
                // and masking with 0xffffffe clears bit 0. modifier lands in bits 1–3 and
                // onSecondaryAction in 25–27. onTertiaryAction goes to bits 28–30 as above.
                CompactLayouts.compactContent(modifier, state, onEvent, contentPadding, onPrimaryAction, firstToggle, secondToggle,
                    thirdToggle, onSecondaryAction, onTertiaryAction, composer,
                    ((dirty shr 3) and 0xffffffe) or ((dirty1 shl 27) and 0x70000000))
                composer.end(false)
            }
            // Replays the call with the same arguments and the caller's original change flags.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(AdaptiveRestartLambda(scope, modifier, state, onEvent, contentPadding, onPrimaryAction,
                    firstToggle, secondToggle, thirdToggle, onSecondaryAction, onTertiaryAction, changed, changed1))
            }
        }

        /**
         * Builds the home screen. It sets up remembered flags, entrance animations, a bottom sheet
         * state and a permission launcher, then a scaffold with top bar and body. It adds a
         * collector that turns stateEvents into navigation, two back actions and a lifecycle
         * effect, and composes a dialog while permission is denied. Ten parameters use changed,
         * and onNavigateToPodcastPage, onInfoClicked and onBackPressed use changed1.
         */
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
            // dirtyAll adds onNavigateToLogin's group at bits 28–30, completing the ten groups.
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
            // (dirty1 and 0x93) == 146 requires each of the three changed1 groups to read
            // unchanged, alongside all ten groups in dirtyAll.
            if ((dirtyAll and 0x12492493) == 306783378 && (dirty1 and 0x93) == 146 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val contextLocal = LocalContext
                val context = composer.consume(contextLocal) as Context
                composer.startReplaceGroup(-1668247444)
                // initialized starts false. Both animations read it, and the back actions, the
                // body, the navigation handler and the lifecycle effect all receive the same state
                // object.
                var initializedValue = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (initializedValue === empty) {
                    initializedValue = androidx.compose.runtime.d_2.j(false)
                    composer.updateRememberedValue(initializedValue)
                }
                val initialized = initializedValue as MutableValueState
                composer.end(false)
                // Opacity animates from 0 to 1 and scale from 0.8 to 1 when initialized turns
                // true. Both use the same spring arguments, so they move together and reverse
                // together if initialized returns to false.
                val fadeIn = FloatAnimations.animateAsState(if (initialized.value as Boolean) 1.0f else 0.0f,
                    AnimationSpecs.spring(200.0f, 5, null), "InitialFadeInAnimation", composer, 3120, 20)
                val scaleIn = FloatAnimations.animateAsState(if (initialized.value as Boolean) 1.0f else 0.8f,
                    AnimationSpecs.spring(200.0f, 5, null), "InitialScaleInAnimation", composer, 3120, 20)
                composer.startReplaceGroup(-1668230772)
                // contentShown is shared by the top bar content and the body.
                var contentShownValue = composer.rememberedValue()
                if (contentShownValue === empty) {
                    contentShownValue = androidx.compose.runtime.d_2.j(false)
                    composer.updateRememberedValue(contentShownValue)
                }
                val contentShown = contentShownValue as MutableValueState
                composer.end(false)
                // The sheet state and sheetVisible are passed only to the body.
                val sheetState = SheetStates.rememberSheetState(true, composer, 6, 2)
                composer.startReplaceGroup(-1668225556)
                var sheetVisibleValue = composer.rememberedValue()
                if (sheetVisibleValue === empty) {
                    sheetVisibleValue = androidx.compose.runtime.d_2.j(false)
                    composer.updateRememberedValue(sheetVisibleValue)
                }
                val sheetVisible = sheetVisibleValue as MutableValueState
                // permissionDenied starts false. It is written by the result callback below, and
                // its value decides whether the dialog branch at the end is composed.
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
                    // The callback has no keys, so one instance is created and reused for the life
                    // of this call site.
                    resultValue = ResultCallbackLambda(permissionDenied, 3)
                    composer.updateRememberedValue(resultValue)
                }
                val onResult = resultValue as Function1<*, *>
                composer.end(false)
                // The minified build inlined activity-compose's rememberLauncherForActivityResult here
                // (its launcher holder and registration are internal to the library); the call stands for it.
                val launcher = composeValue(composer) { rememberLauncherForActivityResult(contract, onResult as (Boolean) -> Unit) }
                // Only the top inset from the theme spacing is used here; the other values are 0.
                val topPadding = androidx.compose.foundation.layout.a_2.c(0.0f, (composer.consume(ThemeLocals.spacing) as Spacing).topInset.value, 0.0f, 13)
                composer.startReplaceGroup(-1668210942)
                // The scaffold's back action is rebuilt only when onBackPressed's group, bits 7–9
                // of dirty1, reads changed (256).
                val backBits = dirty1 and 0x380
                val backChanged = if (backBits == 256) 1 else 0
                var backValue = composer.rememberedValue()
                if (backChanged != 0 || backValue === empty) {
                    backValue = BackHandlerLambda(initialized, onBackPressed, 1)
                    composer.updateRememberedValue(backValue)
                }
                val onNavigateBack = backValue as Function0<*>
                composer.end(false)
                // Only messageEvents' change group (bits 13–15) is forwarded, shifted up twelve
                // bits. The constant 0x30c30000 fills in fixed groups for the remaining arguments.
                ScreenScaffold.scaffold(
                    null, onNavigateBack, 0L, 0L, MainScreenSlots.emptySlot, topPadding,
                    ComposableLambdas.remember(1324243570, TopBarContent(state, contentShown, onNavigateToPremium), composer),
                    messageEvents,
                    ComposableLambdas.remember(653211328,
                        MainScreenBody(state, fadeIn, scaleIn, eventHandler as (Any?) -> Unit, onBackPressed as () -> Unit, contentShown, initialized, sheetVisible,
                            context, launcher, onInfoClicked as () -> Unit, sheetState, config, onNavigateToPodcastPage as (Any?) -> Unit, permissionDenied),
                        composer),
                    composer, ((dirtyAll shl 12) and 0xe000000) or 0x30c30000, 29
                )
                composer.startReplaceGroup(-1668042642)
                // The navigation handler is rebuilt when any of five navigation lambdas changed:
                // music service, export to playlist, premium, login and settings, checked by their
                // groups in dirtyAll. It is also rebuilt when the context instance changed.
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
                // (dirtyAll shr 9) and 0xe moves stateEvents' group from bits 10–12 to the first
                // slot of collectFlow.
                UiFunctions.collectFlow(stateEvents, onStateEvent, composer, (dirtyAll shr 9) and 0xe)
                composer.startReplaceGroup(-1668013098)
                // This uses the same rebuild rule as the scaffold's back action, but a distinct
                // remembered instance built with 2 instead of 1.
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
                // The coroutine scope is created once and kept in a slot, so its identity stays
                // fixed and does not by itself rebuild the lifecycle effect.
                var scopeValue = composer.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = Effects.createCoroutineScope(composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as CoroutineScope
                composer.startReplaceGroup(-1668005644)
                // The lifecycle effect is rebuilt when the scope or the lifecycle owner instance
                // changed. lifecycleOwner is also what disposableEffect receives alongside it.
                val lifecycleChanged = composer.changedInstance(scope) or composer.changedInstance(lifecycleOwner)
                var lifecycleValue = composer.rememberedValue()
                if (lifecycleChanged || lifecycleValue === empty) {
                    lifecycleValue = LifecycleEffectLambda(lifecycleOwner, scope, initialized, 6)
                    composer.updateRememberedValue(lifecycleValue)
                }
                val lifecycleEffect = lifecycleValue as Function1<*, *>
                composer.end(false)
                Effects.disposableEffect(lifecycleOwner, lifecycleEffect, composer)
                // This branch is composed only while permissionDenied is true. The dismiss lambda
                // receives that same state, and the settings action is rebuilt when the context
                // changed.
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

        /**
         * Shows a text button whose label is title, using the palette's button container and
         * content colors. When modifier is omitted (defaults bit 2) it becomes EmptyModifier, and
         * when enabled is omitted (bit 4) it becomes true.
         */
        @JvmStatic
        fun titledButton(
            title: String, modifier: UiModifier, enabled: Boolean, onClick: Function0<*>,
            composer: Composer, changed: Int, defaults: Int
        ) {
            var isEnabled = enabled
            composer.startRestartGroup(1556041174)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            var buttonModifier: UiModifier
            // An omitted modifier gets 0x30, both bits of its group, so its default never counts
            // as a change.
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
                buttonModifier = modifier
            } else if ((changed and 0x30) == 0) {
                buttonModifier = modifier
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            } else {
                buttonModifier = modifier
            }
            val enabledDefault = defaults and 4
            // When enabled is omitted (defaults bit 4), its slot is marked static and it resolves
            // to true below.
            if (enabledDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(isEnabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
            }
            // Skipping requires bit 0 clear and the title, modifier, enabled and onClick groups
            // all reading unchanged.
            if ((dirty and 0x493) == 1170 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    buttonModifier = EmptyModifier.instance
                }
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                val colorsLocal = ThemeColorLocals.colors
                val containerColor = (composer.consume(colorsLocal) as ColorPalette).buttonContainer
                val contentColor = (composer.consume(colorsLocal) as ColorPalette).buttonContent
                // The label lambda is remembered under a fixed key and captures title.
                val label = ComposableLambdas.remember(-685316890, TitleLabelLambda(title, 0), composer)
                val shifted = dirty shl 6
                // The first mapping moves modifier's group from bits 4–6 to the first slot.
                // Shifting left by six moves enabled from bits 7–9 to 13–15 and onClick from bits
                // 10–12 to 16–18, which are textButton's fifth and sixth slots. 0x180000 fills the
                // seventh slot, where the label goes, as fixed.
                CommonComposables.textButton(buttonModifier, containerColor, contentColor, null, isEnabled, onClick, label, composer,
                    ((dirty shr 3) and 0xe) or 0x180000 or (0xe000 and shifted) or (shifted and 0x70000), 8)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives the resolved modifier and enabled values plus the
                // caller's original changed and defaults.
                scope.updateScope(TitledButtonRestartLambda(title, buttonModifier, isEnabled, onClick, changed, defaults))
            }
        }

        /**
         * Draws one settings row: the text in a weighted slot, followed by a trailing element
         * chosen by item's type. A NavigationItem gets a chevron icon and a clickable row, a
         * SwitchItem gets a switch bound to checked, and a ValueItem gets its value in label
         * style. Any other SettingItem type throws.
         */
        @JvmStatic
        fun settingsRow(modifier: UiModifier, item: SettingItem, text: String, composer: Composer, changed: Int) {
            composer.startRestartGroup(1811976922)
            // OR-ing in 6 fills modifier's group with both bits, so the modifier argument never
            // counts as a change.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                // With 0x40 set, item is compared by identity; without it, item is compared
                // through changed.
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(item) else composer.changedInstance(item)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.changed(text)) 256 else 128) else dirty
            val rowModifier: UiModifier
            // (dirtyAll and 0x93) == 146 means bit 0 is clear and the item and text groups read
            // unchanged. The modifier group was already filled, so it passes.
            if ((dirtyAll and 0x93) == 146 && composer.skipping()) {
                composer.skipToGroupEnd()
                rowModifier = modifier
            } else {
                val base = EmptyModifier.instance
                composer.startReplaceGroup(1910720843)
                val filled = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
                val spacingLocal = ThemeLocals.spacing
                var clickableModifier = androidx.compose.foundation.layout.c_2.f(filled, (composer.consume(spacingLocal) as Spacing).rowMinHeight.value, 0.0f, 2)
                composer.startReplaceGroup(1910721511)
                val isNavigation = item is NavigationItem
                val empty = ComposerConstants.empty
                // Only navigation rows get a click handler. The handler is rebuilt when item's
                // group reads changed (32), or when identity comparison is active and the instance
                // differs.
                if (isNavigation) {
                    composer.startReplaceGroup(1104214970)
                    val itemChanged = if ((dirtyAll and 0x70) != 32 && ((dirtyAll and 0x40) == 0 || !composer.changedInstance(item))) 0 else 1
                    var clickValue = composer.rememberedValue()
                    if (itemChanged != 0 || clickValue === empty) {
                        clickValue = ItemClickLambda(item, 9)
                        composer.updateRememberedValue(clickValue)
                    }
                    val onClick = clickValue as Function0<*>
                    composer.end(false)
                    clickableModifier = androidx.compose.foundation.a_2.f(clickableModifier, false, null, onClick, 7)
                }
                composer.end(false)
                composer.end(false)
                val paddedModifier = androidx.compose.foundation.layout.a_2.m(clickableModifier, (composer.consume(spacingLocal) as Spacing).medium.value, 0.0f, 2)
                val startArrangement = Arrangements.start
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(SettingsDimensions.itemSpacing),
                    Alignments.centerVertically, composer, 48)
                // The key hash, the local map and the materialized modifier are read before the
                // node starts. After the node starts, the setters run in a fixed order: measure
                // policy, locals, key hash, then modifier.
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
                val constructor = NodeSetters.constructor
                composer.startReusableNode()
                // On first insertion a node is created; on later passes the existing node is
                // reused.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposerFunctions.updateNode(NodeSetters.setMeasurePolicy, composer, rowPolicy)
                ComposerFunctions.updateNode(NodeSetters.setLocalMap, composer, localMap)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is rewritten only on insertion, or when the slot's stored value
                // differs from the current hash.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashUpdates.update(keyHash, composer, keyHash, setKeyHash)
                }
                ComposerFunctions.updateNode(NodeSetters.setModifier, composer, materialized)
                if ((if (1.0f > 0.0f) 1 else 0) == 0) {
                    Requirements.fail("invalid weight; must be greater than zero")
                }
                // A weight element with fill true lets the text take the width left after the
                // trailing element is measured.
                val element = LayoutWeightElement(com.bumptech.glide.c_2.j(1.0f, Float.MAX_VALUE), true)
                val typographyLocal = TypographyLocals.typography
                // (dirtyAll shr 6) and 0xe moves text's group from bits 7–9 to the text
                // composable's first slot.
                TextComposables.text(text, element, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(typographyLocal) as Typography).bodyStyle, composer, (dirtyAll shr 6) and 0xe, 0, 65532)
                if (isNavigation) {
                    composer.startReplaceGroup(-128572840)
                    val iconModifier = androidx.compose.foundation.layout.c_2.j(base, (composer.consume(spacingLocal) as Spacing).iconSize.value)
                    val chevron = com.bumptech.glide.d_2.w()
                    UiFunctions.drawIcon(384, 0, (composer.consume(ThemeColorLocals.colors) as ColorPalette).iconTint, composer, null, iconModifier, chevron)
                    composer.end(false)
                    rowModifier = base
                } else if (item !is SwitchItem) {
                    if (item !is ValueItem) {
                        // Reaching this line means item is none of the three handled types. The
                        // throw ends composition of this row instead of drawing a partial row.
                        throw ComposeShortcuts.unexpectedBranch(1104229578, composer, false)
                    }
                    composer.startReplaceGroup(-127994225)
                    val valueModifier = androidx.compose.foundation.layout.a_2.n(base, SettingsDimensions.valueStartPadding, 0.0f, 0.0f, 0.0f, 14)
                    val style = (composer.consume(typographyLocal) as Typography).labelStyle
                    val value = item.value
                    rowModifier = base
                    TextComposables.text(value, valueModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style, composer, 0, 0, 65532)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-128239311)
                    val switchItem = item
                    composer.startReplaceGroup(1104245221)
                    // Uses the same rebuild rule as the navigation click handler, keyed on item's
                    // group.
                    val itemChanged = if ((dirtyAll and 0x70) != 32 && ((dirtyAll and 0x40) == 0 || !composer.changedInstance(item))) 0 else 1
                    var changeValue = composer.rememberedValue()
                    if (itemChanged != 0 || changeValue === empty) {
                        changeValue = ToggleChangeLambda(item, 26)
                        composer.updateRememberedValue(changeValue)
                    }
                    val onCheckedChange = changeValue as Function1<*, *>
                    composer.end(false)
                    androidx.compose.material3.a_2.a(switchItem.checked, onCheckedChange, null, null, false, null, null, composer, 0)
                    composer.end(false)
                    rowModifier = base
                }
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives rowModifier. That is EmptyModifier after the body
                // runs, and the caller's modifier when the body was skipped.
                scope.updateScope(RowRestartLambda(changed, 16, rowModifier, item, text))
            }
        }

        /**
         * A null argument does nothing. An IOException from close is swallowed, while any other
         * exception still propagates.
         */
        @JvmStatic
        fun closeQuietly(c: Closeable?) {
            try {
                c?.close()
            } catch (e: IOException) {
            }
        }

        // Bit 0: no translation, bit 1: upper 3x3 part is the identity
        @JvmStatic
        fun getMatrixType(values: FloatArray): Int {
            // Arrays shorter than 16 return 0 whatever they hold. Indices 12–14 equal to 0 with
            // index 15 equal to 1 set bit 0. The identity pattern at indices 0, 1, 2, 4, 5, 6, 8,
            // 9 and 10 sets bit 1. For example, a full identity matrix gives 3, and the same
            // matrix with values[12] = 5 gives 2. Indices 3, 7 and 11 are never read.
            val length = values.size
            var type = 0
            if (length >= 16) {
                val identityPart = if (values[0] == 1.0f && values[1] == 0.0f && values[2] == 0.0f && values[4] == 0.0f &&
                    values[5] == 1.0f && values[6] == 0.0f && values[8] == 0.0f && values[9] == 0.0f && values[10] == 1.0f) 1 else 0
                if (values[12] == 0.0f && values[13] == 0.0f && values[14] == 0.0f && values[15] == 1.0f) {
                    type = 1
                }
                type = type or (identityPart shl 1)
            }
            return type
        }

        /**
         * Builds a Bundle sized for the pairs by checking each value's runtime type in order. The
         * order matters: Bundle is matched before Parcelable, CharSequence (which includes String)
         * before Parcelable and Serializable, and typed arrays before Serializable. A value
         * matching no branch throws IllegalArgumentException.
         */
        @JvmStatic
        fun createBundle(vararg pairs: Pair<String, Any?>): Bundle {
            val bundle = Bundle(pairs.size)
            // Pairs are stored in order, so a repeated key keeps the value of its last pair.
            for (pair in pairs) {
                val values = pair.second
                when (values) {
                    // A null value is stored as a null String, so the key is present with no
                    // value.
                    null -> bundle.putString(pair.first, null as String?)
                    is Boolean -> bundle.putBoolean(pair.first, values as Boolean)
                    is Byte -> bundle.putByte(pair.first, values as Byte)
                    is Char -> bundle.putChar(pair.first, values as Char)
                    is Double -> bundle.putDouble(pair.first, values as Double)
                    is Float -> bundle.putFloat(pair.first, values as Float)
                    is Int -> bundle.putInt(pair.first, values as Int)
                    is Long -> bundle.putLong(pair.first, values as Long)
                    is Short -> bundle.putShort(pair.first, values as Short)
                    is Bundle -> bundle.putBundle(pair.first, values as Bundle)
                    is CharSequence -> bundle.putCharSequence(pair.first, values as CharSequence)
                    is Parcelable -> bundle.putParcelable(pair.first, values as Parcelable)
                    is BooleanArray -> bundle.putBooleanArray(pair.first, values as BooleanArray)
                    is ByteArray -> bundle.putByteArray(pair.first, values as ByteArray)
                    is CharArray -> bundle.putCharArray(pair.first, values as CharArray)
                    is DoubleArray -> bundle.putDoubleArray(pair.first, values as DoubleArray)
                    is FloatArray -> bundle.putFloatArray(pair.first, values as FloatArray)
                    is IntArray -> bundle.putIntArray(pair.first, values as IntArray)
                    is LongArray -> bundle.putLongArray(pair.first, values as LongArray)
                    is ShortArray -> bundle.putShortArray(pair.first, values as ShortArray)
                    is Array<*> -> {
                        // Object arrays are sorted by element class, and String arrays match
                        // before CharSequence arrays. For example, arrayOf("a") goes to
                        // putStringArray, arrayOf(1, 2) is stored whole through putSerializable,
                        // and an Array<Any> throws.
                        val clazz = values::class.java.componentType!!
                        @Suppress("UNCHECKED_CAST")
                        when {
                            Parcelable::class.java.isAssignableFrom(clazz) -> bundle.putParcelableArray(pair.first, values as Array<out Parcelable>)
                            String::class.java.isAssignableFrom(clazz) -> bundle.putStringArray(pair.first, values as Array<out String>)
                            CharSequence::class.java.isAssignableFrom(clazz) -> bundle.putCharSequenceArray(pair.first, values as Array<out CharSequence>)
                            Serializable::class.java.isAssignableFrom(clazz) -> bundle.putSerializable(pair.first, values as Serializable)
                            else -> throw IllegalArgumentException("Illegal value array type ${clazz.canonicalName} for key \"${pair.first}\"")
                        }
                    }
                    is Serializable -> bundle.putSerializable(pair.first, values as Serializable)
                    is IBinder -> bundle.putBinder(pair.first, values as IBinder)
                    is Size -> SizeBundling.putSize(bundle, pair.first, values as Size)
                    is SizeF -> SizeBundling.putSizeF(bundle, pair.first, values as SizeF)
                    else -> throw IllegalArgumentException("Illegal value type ${values::class.java.canonicalName} for key \"${pair.first}\"")
                }
            }
            return bundle
        }

        // True when current equals value, or is value wrapped in one balanced pair of parentheses
        @JvmStatic
        fun matchesWrappedValue(current: String, value: String?): Boolean {
            // Exact equality wins first. This includes two empty strings, but an empty current
            // never matches a non-empty or null value.
            if (current == value) {
                return true
            }
            if (current.length != 0) {
                var index = 0
                var depth = 0
                var position = 0
                // Walks the characters, with index and position advancing together. The first
                // character must be '(', and a ')' that brings depth back to 0 must be the last
                // character. For example, "(a)(b)" returns false at its first ')'.
                while (index < current.length) {
                    val ch = current[index]
                    val next = position + 1
                    if (position == 0 && ch != '(') {
                        return false
                    }
                    if (ch == '(') {
                        depth++
                    } else if (ch == ')' && --depth == 0 && position != current.length - 1) {
                        return false
                    }
                    index++
                    position = next
                }
                // Only a balanced string reaches this point. One layer is stripped and the inside
                // is trimmed before comparing. So "( abc )" matches "abc", "((a))" matches "(a)"
                // but not "a", "((a)" has depth 1 and gives false, and a null value never matches.
                if (depth == 0) {
                    val inner = current.substring(1, current.length - 1)
                    return inner.trim().toString() == value
                }
                return false
            }
            return false
        }

        /**
         * Kotlin's == checks for null before calling equals, so two nulls give true and a single
         * null gives false.
         */
        @JvmStatic
        fun areEqualNullable(a: Any?, b: Any?): Boolean = a == b

        /**
         * Returns the bitmap's memory size in bytes. A recycled bitmap throws
         * IllegalStateException with its dimensions and config in the message.
         */
        @JvmStatic
        fun getBitmapSize(bitmap: Bitmap): Int {
            if (bitmap.isRecycled) {
                val message = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.width + " x " +
                    bitmap.height + "] + " + bitmap.config
                throw IllegalStateException(message.toString())
            }
            var allocationByteCount: Int
            try {
                // For a bitmap that has been reconfigured, allocationByteCount can exceed width
                // times height times bytes per pixel.
                allocationByteCount = bitmap.allocationByteCount
            } catch (e: Exception) {
                val width = bitmap.width
                val size: Int = bitmap.height * width
                val config = bitmap.config
                // The fallback multiplies the pixel count by bytes per pixel: 1 for ALPHA_8, 2 for
                // RGB_565 or ARGB_4444, 8 for RGBA_F16, and 4 for every other config, including
                // null. For example, a 100 by 50 RGB_565 bitmap gives 10000.
                allocationByteCount = (if (config == Bitmap.Config.ALPHA_8) 1
                else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) 2
                else if (config == Bitmap.Config.RGBA_F16) 8
                else 4) * size
            }
            return allocationByteCount
        }

        // Written from their callers; the first commit's file does not hold them.

        /** The player screen (ui/PlayerScreen.kt), as its restart lambda app.settings.ui2.ScreenContent 1 calls it. */
        @JvmStatic
        fun NowPlayingScreen(
            state: app.playerstate.PlayerScreenState?, details: app.chapter.ChapterItemDynamicState?, onEvent: Function1<*, *>,
            events: kotlinx.coroutines.flow.Flow<Any?>, mediaQueries: kotlinx.coroutines.flow.Flow<Any?>, onLinkService: Function0<*>,
            onClose: Function0<*>, onLogin: Function0<*>, onPremium: Function0<*>, onNavigate26: Function0<*>,
            onNavigateWithArg: Function1<*, *>, onOpenDetails: Function0<*>, onNavigate27: Function0<*>,
            composer: Composer, changed: Int, changed1: Int,
        ) = with(ui.UiFunctions) { playerScreen(state, details, onEvent, events, mediaQueries, onLinkService, onClose, onLogin, onPremium,
            onNavigate26, onNavigateWithArg, onOpenDetails, onNavigate27, composer, changed, 0) }

        /** A schedule entry of the station page (app.ui.list2.SectionItemRenderer): its time above the list entry (ComposeUiHelpers.MessageBanner). */
        @JvmStatic
        fun renderScheduleItem(
            modifier: Modifier, imageUrl: String?, name: String?, description: String, time: String,
            composer: Composer?, changed: Int,
        ) {
            // A null composer fails at once with a NullPointerException.
            composeWith(composer!!) {
                // The time label sits above the banner inside one Column that carries the caller's
                // modifier. The banner itself gets a bare Modifier.
                Column(modifier) {
                    Text(time, style = MaterialTheme.typography.labelMedium)
                    // currentComposer inside the block is passed on to the banner, so the banner
                    // is composed as part of the same Column.
                    ComposeUiHelpers.MessageBanner(Modifier, imageUrl, name, description, null, currentComposer, 0, 16)
                }
            }
        }

        /** stringResource above, in the source form app.settings.SettingsSectionContent calls it. */
        @Composable
        fun getStringResource(id: Int): String = stringResource(id, currentComposer)

        /** One settings row (RenderTextRow.kt). */
        @Composable
        fun renderTextRow(modifier: Modifier?, item: SettingItem, title: String) = app.ui.compose2.renderTextRow(modifier, item, title)
    }

    /**
     * Abstract with no body, so every concrete subclass must implement it. It takes a Double and a
     * DoubleArray and returns nothing. None of the companion helpers call these members.
     */
    abstract fun interpolate(x: Double, dest: DoubleArray)

    /**
     * Returns a DoubleArray; what the array holds, and who owns it, is left to each subclass.
     */
    abstract fun getKnots(): DoubleArray

    /**
     * Maps one Double to one Double; each subclass defines the mapping.
     */
    abstract fun evaluate(x: Double): Double

    /**
     * Has the same parameter types as interpolate but is a separate abstract member, so subclasses
     * must implement both.
     */
    abstract fun interpolateInto(x: Double, dest: DoubleArray)

    /**
     * FloatArray counterpart of interpolateInto, for callers that work in floats.
     */
    abstract fun interpolateFloatsInto(x: Double, dest: FloatArray)

    /**
     * Another Double-to-Double member that each subclass implements separately from evaluate.
     */
    abstract fun getSlope(x: Double): Double
}
