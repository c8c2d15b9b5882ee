/*
 * Renders one of two layouts for an offline screen, chosen by the boolean the content transition
 * passes in: a status panel with a vector illustration, texts and a retry action, or a lazy column
 * whose items come from the session state. The class captures insets, callbacks and optional style
 * holders at construction, and the composer invokes it through its four-argument function
 * interface. The panel branch builds its illustration once and stores it in IconCache, so later
 * compositions and other instances reuse it. The list branch keeps its item content in the
 * composer's remembered slot and rebuilds it only when the session state or one of two callbacks
 * changes. Each branch opens and closes its own group with a distinct key.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.events

import androidx.compose.foundation.layout.c_2
import animation.ContentTransitionScope
import color.Colors
import color.SolidFill
import com.bumptech.glide.e_2
import components.StatusPanel
import compose.LayoutKit
import core.VoidResult
import core.INSTANCE
import functions.Action
import functions.Callback
import functions.QuadFunction
import icons.IconCache
import layout.Arrangements
import layout.Insets
import layout.bottom
import layout.plus
import layout.top
import app.events.OfflineListItems as ListContent
import modifier.EmptyModifier
import resources.Strings
import runtime.*
import runtime.SlotMarker
import runtime.StateHolder
import runtime.UiComposer
import app.offline3.ChaptersLoadedState as SessionState
import shared.ComposeHelpers
import theme.Spacing
import theme.ThemeLocals
import vector.VectorIconBuilder

/**
 * Holds everything both branches need. dimens supplies the start, top and bottom insets; onRetry
 * is used only by the panel branch; sessionState, onClick, onRefresh and the two style holders are
 * used only by the list branch, and the style holders may be null and are passed on unchanged.
 */
class OfflineStateContent(
    val dimens: Insets,
    val onRetry: Action,
    val sessionState: SessionState,
    val onClick: Callback,
    val onRefresh: Action,
    val primaryStyle: StateHolder?,
    val secondaryStyle: StateHolder?
) : QuadFunction<ContentTransitionScope, Boolean, UiComposer, Int, VoidResult> {
    /**
     * Only isError and composer are read in this body; scope and flags are accepted to fit the
     * QuadFunction shape. Both branches end by returning VoidResult.INSTANCE, so callers get no
     * result beyond the emitted layout.
     */
    override fun invoke(scope: ContentTransitionScope, isError: Boolean, composer: UiComposer, flags: Int): VoidResult {
        // Both branches start their modifier chains from this same empty base, so no modifier from
        // one branch carries over into the other.
        val modifier = EmptyModifier.instance
        val padding = this.dimens
        if (isError) {
            // This key differs from the list branch's key, so when isError flips, the composer
            // replaces the whole group instead of trying to match panel slots against list slots.
            composer.startGroup(-351236872)
            // Only the start inset and the bottom inset of dimens reach the panel, and the top is
            // passed as zero; the list branch instead folds the top inset into its content
            // padding.
            val panelModifier = androidx.compose.foundation.layout.a_2.n(modifier, LayoutKit.startPadding(padding, composer), 0.0f, 0.0f, padding.bottom(), 6).then(c_2.c)
            val icon = e_2.v()
            // The texts are looked up through the composer on every composition, so they follow
            // the current resource configuration rather than being cached like the illustration.
            val title = Strings.text(2131886736, composer)
            val subtitle = Strings.text(2131886780, composer)
            val detail = Strings.text(2131886781, composer)
            // Null until the first composition of this branch anywhere, because the block below is
            // the only place in this code that fills the cache.
            var illustration = IconCache.infoAddOffline
            // The illustration is built once and cached for later compositions.
            if (illustration == null) {
                // The viewport width and height equal the default width and height (107 by 102),
                // so path coordinates below map one to one onto the icon's size units.
                val builder = VectorIconBuilder("InfoAddOffline", 107.0f, 102.0f, 107.0f, 102.0f, 0L, 0, false, 224)
                val firstFill = SolidFill(Colors.fromArgb(4294967295L))
                // The first subpath is a circle centred at (37.756, 38.842): it runs from x 11.744
                // to 63.768, which is 52.024 wide, giving a radius of 26.012, drawn as four cubic
                // curves.
                val firstPath = ComposeHelpers.pathAt(11.744f, 38.842f)
                firstPath.curveTo(11.744f, 24.496f, 23.41f, 12.83f, 37.756f, 12.83f)
                firstPath.curveTo(52.101f, 12.83f, 63.768f, 24.496f, 63.768f, 38.842f)
                firstPath.curveTo(63.768f, 53.187f, 52.101f, 64.854f, 37.756f, 64.854f)
                firstPath.curveTo(23.41f, 64.854f, 11.744f, 53.187f, 11.744f, 38.842f)
                firstPath.close()
                // A second circle with the same centre and radius 22.11 (37.756 minus 15.646), so
                // the band between the two outlines is 3.902 units wide.
                firstPath.moveTo(15.646f, 38.842f)
                firstPath.curveTo(15.646f, 51.028f, 25.569f, 60.952f, 37.756f, 60.952f)
                firstPath.curveTo(49.942f, 60.952f, 59.866f, 51.028f, 59.866f, 38.842f)
                firstPath.curveTo(59.866f, 26.655f, 49.942f, 16.732f, 37.756f, 16.732f)
                firstPath.curveTo(25.569f, 16.732f, 15.646f, 26.655f, 15.646f, 38.842f)
                firstPath.close()
                // An arrow pointing down inside the circles: a shaft from x 35.806 to 39.707
                // (3.901 wide, close to the band width) runs from y 24.537 to 46.569, and the
                // head's diagonals meet at a rounded tip near (37.757, 52.682).
                firstPath.moveTo(39.707f, 24.537f)
                firstPath.verticalLineTo(46.569f)
                firstPath.lineTo(47.433f, 38.843f)
                firstPath.lineTo(50.19f, 41.601f)
                firstPath.lineTo(40.058f, 51.732f)
                firstPath.curveTo(39.421f, 52.37f, 38.589f, 52.682f, 37.757f, 52.682f)
                firstPath.curveTo(36.924f, 52.682f, 36.092f, 52.37f, 35.454f, 51.732f)
                firstPath.lineTo(25.323f, 41.601f)
                firstPath.lineTo(28.08f, 38.843f)
                firstPath.lineTo(35.806f, 46.569f)
                firstPath.verticalLineTo(24.537f)
                firstPath.horizontalLineTo(39.707f)
                firstPath.close()
                // All three addPath calls pass the same trailing arguments and differ only in
                // nodes and fill. Paths paint in the order they are added, so each later path
                // covers the earlier ones where they overlap.
                VectorIconBuilder.addPath(builder, firstPath.nodes, 1, firstFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
                // The second path gets a fill of its own, distinct from the first and third, and
                // is painted over the first.
                val secondFill = SolidFill(Colors.fromArgb(4278190080L))
                // One closed outline that starts and ends at (56.582, 73.672) and spans about x
                // 46.5 to 86.1 and y 38.0 to 80.4, so it overlaps the lower right part of the
                // circle drawn before it.
                val secondPath = ComposeHelpers.pathAt(56.582f, 73.672f)
                secondPath.curveTo(56.976f, 74.027f, 57.249f, 74.283f, 58.09f, 75.082f)
                secondPath.curveTo(58.915f, 75.865f, 59.313f, 76.235f, 59.678f, 76.545f)
                secondPath.curveTo(59.83f, 76.673f, 59.96f, 77.015f, 60.011f, 77.524f)
                secondPath.curveTo(60.053f, 77.943f, 60.039f, 78.41f, 59.987f, 78.86f)
                secondPath.curveTo(59.97f, 79.016f, 59.952f, 79.129f, 59.943f, 79.182f)
                secondPath.curveTo(59.833f, 79.783f, 60.291f, 80.337f, 60.901f, 80.343f)
                secondPath.curveTo(61.45f, 80.349f, 61.874f, 80.356f, 62.994f, 80.376f)
                secondPath.curveTo(63.275f, 80.381f, 63.275f, 80.381f, 63.556f, 80.386f)
                secondPath.curveTo(66.602f, 80.438f, 68.157f, 80.424f, 69.274f, 80.283f)
                secondPath.curveTo(70.467f, 80.133f, 71.696f, 78.692f, 72.758f, 76.884f)
                secondPath.curveTo(73.659f, 78.484f, 74.907f, 80.047f, 76.168f, 80.25f)
                secondPath.curveTo(76.569f, 80.314f, 77.054f, 80.334f, 77.615f, 80.321f)
                secondPath.curveTo(78.034f, 80.311f, 78.477f, 80.283f, 78.924f, 80.243f)
                secondPath.curveTo(79.262f, 80.213f, 79.53f, 80.183f, 79.691f, 80.162f)
                secondPath.curveTo(80.284f, 80.085f, 80.672f, 79.502f, 80.513f, 78.925f)
                secondPath.curveTo(80.479f, 78.801f, 80.424f, 78.572f, 80.369f, 78.284f)
                secondPath.curveTo(80.304f, 77.951f, 80.258f, 77.625f, 80.237f, 77.328f)
                secondPath.curveTo(80.224f, 77.14f, 80.221f, 76.97f, 80.229f, 76.823f)
                secondPath.curveTo(80.244f, 76.566f, 80.249f, 76.422f, 80.256f, 76.09f)
                secondPath.curveTo(80.259f, 75.966f, 80.259f, 75.966f, 80.262f, 75.858f)
                secondPath.curveTo(80.276f, 75.504f, 80.324f, 75.168f, 80.478f, 74.435f)
                secondPath.curveTo(80.544f, 74.117f, 80.864f, 73.508f, 81.369f, 72.754f)
                secondPath.curveTo(81.52f, 72.53f, 81.684f, 72.295f, 81.86f, 72.053f)
                secondPath.curveTo(82.194f, 71.595f, 82.553f, 71.131f, 82.913f, 70.687f)
                secondPath.curveTo(83.128f, 70.422f, 83.295f, 70.223f, 83.387f, 70.115f)
                secondPath.curveTo(84.165f, 69.001f, 84.994f, 67.177f, 85.299f, 66.111f)
                secondPath.curveTo(85.591f, 65.086f, 85.825f, 63.199f, 85.969f, 61.344f)
                secondPath.curveTo(86.048f, 60.291f, 86.077f, 59.443f, 86.077f, 58.112f)
                secondPath.curveTo(86.077f, 57.879f, 86.077f, 57.879f, 86.077f, 57.686f)
                secondPath.curveTo(86.078f, 57.371f, 86.078f, 57.251f, 86.077f, 57.104f)
                secondPath.curveTo(86.074f, 56.701f, 86.063f, 56.301f, 86.024f, 55.282f)
                secondPath.curveTo(85.94f, 53.146f, 84.769f, 51.765f, 83.045f, 51.499f)
                secondPath.curveTo(81.577f, 51.272f, 79.791f, 52.491f, 79.791f, 52.491f)
                secondPath.curveTo(79.791f, 52.491f, 79.394f, 51.119f, 79.125f, 50.695f)
                secondPath.curveTo(78.689f, 50.014f, 77.565f, 49.147f, 76.707f, 48.978f)
                secondPath.curveTo(75.823f, 48.806f, 74.776f, 48.825f, 73.815f, 48.995f)
                secondPath.curveTo(72.973f, 49.146f, 72.134f, 49.898f, 71.648f, 50.709f)
                secondPath.curveTo(71.301f, 51.287f, 71.628f, 50.678f, 71.281f, 50.079f)
                secondPath.curveTo(70.8f, 49.255f, 69.681f, 48.517f, 68.616f, 48.299f)
                secondPath.curveTo(67.713f, 48.112f, 66.678f, 48.184f, 65.733f, 48.464f)
                secondPath.curveTo(64.518f, 48.828f, 64.325f, 49.753f, 64.276f, 49.488f)
                secondPath.curveTo(64.115f, 48.6f, 64.1f, 48.658f, 63.999f, 48.025f)
                secondPath.curveTo(63.625f, 45.675f, 63.206f, 44.049f, 62.571f, 42.63f)
                secondPath.curveTo(62.607f, 42.711f, 62.338f, 42.099f, 62.24f, 41.888f)
                secondPath.curveTo(62.071f, 41.522f, 61.901f, 41.192f, 61.715f, 40.873f)
                secondPath.curveTo(61.142f, 39.893f, 60.484f, 39.158f, 59.66f, 38.741f)
                secondPath.curveTo(58.227f, 38.016f, 56.081f, 38.369f, 55.063f, 39.556f)
                secondPath.curveTo(54.053f, 40.737f, 53.884f, 42.71f, 54.139f, 45.153f)
                secondPath.curveTo(54.236f, 46.101f, 54.576f, 47.832f, 54.885f, 49.111f)
                secondPath.curveTo(54.994f, 49.555f, 55.09f, 49.96f, 55.266f, 50.709f)
                secondPath.curveTo(55.296f, 50.836f, 55.296f, 50.836f, 55.326f, 50.963f)
                secondPath.curveTo(55.462f, 51.529f, 55.581f, 51.995f, 55.723f, 52.507f)
                secondPath.curveTo(55.708f, 52.453f, 55.978f, 53.41f, 56.035f, 53.621f)
                secondPath.curveTo(56.054f, 53.692f, 56.054f, 53.692f, 56.073f, 53.763f)
                secondPath.curveTo(56.181f, 54.167f, 56.285f, 54.602f, 56.449f, 55.328f)
                secondPath.curveTo(56.539f, 55.728f, 56.626f, 56.154f, 56.711f, 56.607f)
                secondPath.curveTo(56.945f, 57.84f, 56.946f, 57.583f, 56.721f, 57.32f)
                secondPath.curveTo(56.566f, 57.139f, 56.42f, 56.974f, 56.279f, 56.822f)
                secondPath.curveTo(56.018f, 56.539f, 55.777f, 56.305f, 55.548f, 56.119f)
                secondPath.curveTo(53.883f, 54.756f, 52.862f, 54.154f, 51.462f, 54.022f)
                secondPath.curveTo(49.164f, 53.801f, 46.983f, 55.424f, 46.655f, 57.615f)
                secondPath.curveTo(46.453f, 58.958f, 46.518f, 59.576f, 47.14f, 60.764f)
                secondPath.curveTo(47.481f, 61.405f, 48.06f, 62.18f, 49.139f, 63.513f)
                secondPath.curveTo(49.205f, 63.594f, 49.205f, 63.594f, 49.271f, 63.676f)
                secondPath.curveTo(50.596f, 65.308f, 50.74f, 65.49f, 51.055f, 65.946f)
                secondPath.curveTo(51.907f, 67.181f, 53.979f, 70.729f, 54.356f, 71.205f)
                secondPath.lineTo(56.582f, 73.672f)
                secondPath.close()
                VectorIconBuilder.addPath(builder, secondPath.nodes, 1, secondFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
                // The third path reuses the first path's fill and is painted last. Its main
                // outline stays inside the second path's outline, for example reaching x 84.107
                // where the second reaches 86.077, so a band about two units wide of the second
                // fill remains visible around it.
                val thirdFill = SolidFill(Colors.fromArgb(4294967295L))
                val thirdPath = ComposeHelpers.pathAt(50.799f, 62.435f)
                thirdPath.curveTo(50.734f, 62.355f, 50.734f, 62.355f, 50.669f, 62.274f)
                thirdPath.curveTo(49.678f, 61.05f, 49.135f, 60.323f, 48.88f, 59.844f)
                thirdPath.curveTo(48.478f, 59.077f, 48.457f, 58.87f, 48.601f, 57.907f)
                thirdPath.curveTo(48.771f, 56.772f, 49.997f, 55.859f, 51.274f, 55.982f)
                thirdPath.curveTo(52.158f, 56.065f, 52.93f, 56.521f, 54.302f, 57.643f)
                thirdPath.curveTo(54.45f, 57.764f, 54.629f, 57.938f, 54.834f, 58.16f)
                thirdPath.curveTo(54.956f, 58.29f, 55.084f, 58.436f, 55.223f, 58.598f)
                thirdPath.curveTo(55.431f, 58.843f, 56.134f, 59.702f, 56.03f, 59.577f)
                thirdPath.curveTo(56.183f, 59.761f, 56.292f, 59.903f, 56.417f, 60.077f)
                thirdPath.curveTo(56.664f, 60.43f, 56.803f, 60.626f, 56.991f, 60.877f)
                thirdPath.curveTo(56.903f, 60.759f, 57.555f, 61.66f, 57.693f, 61.792f)
                thirdPath.curveTo(58.424f, 62.49f, 59.483f, 61.902f, 59.417f, 60.972f)
                thirdPath.curveTo(59.406f, 60.816f, 59.369f, 60.648f, 59.293f, 60.355f)
                thirdPath.curveTo(58.991f, 58.205f, 58.886f, 57.515f, 58.645f, 56.241f)
                thirdPath.curveTo(58.556f, 55.768f, 58.464f, 55.32f, 58.369f, 54.897f)
                thirdPath.curveTo(58.2f, 54.147f, 58.09f, 53.689f, 57.975f, 53.258f)
                thirdPath.curveTo(57.955f, 53.182f, 57.955f, 53.182f, 57.935f, 53.106f)
                thirdPath.curveTo(57.874f, 52.883f, 57.6f, 51.913f, 57.619f, 51.978f)
                thirdPath.curveTo(57.484f, 51.493f, 57.37f, 51.049f, 57.24f, 50.504f)
                thirdPath.curveTo(57.21f, 50.38f, 57.21f, 50.38f, 57.181f, 50.255f)
                thirdPath.curveTo(57.006f, 49.511f, 56.908f, 49.095f, 56.797f, 48.645f)
                thirdPath.curveTo(56.508f, 47.449f, 56.182f, 45.791f, 56.096f, 44.95f)
                thirdPath.curveTo(55.898f, 43.049f, 56.035f, 41.448f, 56.557f, 40.837f)
                thirdPath.curveTo(56.966f, 40.36f, 58.123f, 40.17f, 58.77f, 40.498f)
                thirdPath.curveTo(59.193f, 40.711f, 59.615f, 41.183f, 60.015f, 41.867f)
                thirdPath.curveTo(60.166f, 42.126f, 60.308f, 42.403f, 60.453f, 42.716f)
                thirdPath.curveTo(60.541f, 42.906f, 60.802f, 43.5f, 60.773f, 43.434f)
                thirdPath.curveTo(61.325f, 44.668f, 61.704f, 46.14f, 62.054f, 48.334f)
                thirdPath.curveTo(62.157f, 48.984f, 62.285f, 49.721f, 62.449f, 50.622f)
                thirdPath.curveTo(62.498f, 50.889f, 62.498f, 50.889f, 62.547f, 51.155f)
                thirdPath.curveTo(63.338f, 55.448f, 63.28f, 55.123f, 63.292f, 55.465f)
                thirdPath.curveTo(63.333f, 56.714f, 65.176f, 56.743f, 65.258f, 55.496f)
                thirdPath.curveTo(65.283f, 55.101f, 65.274f, 54.748f, 65.229f, 53.734f)
                thirdPath.curveTo(65.222f, 53.59f, 65.222f, 53.59f, 65.216f, 53.447f)
                thirdPath.curveTo(65.176f, 52.513f, 65.178f, 51.975f, 65.233f, 51.67f)
                thirdPath.curveTo(65.334f, 51.113f, 65.834f, 50.489f, 66.295f, 50.351f)
                thirdPath.curveTo(66.942f, 50.159f, 67.65f, 50.11f, 68.218f, 50.228f)
                thirdPath.curveTo(68.762f, 50.339f, 69.396f, 50.757f, 69.578f, 51.069f)
                thirdPath.curveTo(69.797f, 51.447f, 69.985f, 52.023f, 70.129f, 52.737f)
                thirdPath.curveTo(70.246f, 53.313f, 70.326f, 53.931f, 70.382f, 54.591f)
                thirdPath.curveTo(70.399f, 54.796f, 70.411f, 54.955f, 70.428f, 55.217f)
                thirdPath.curveTo(70.436f, 55.327f, 70.436f, 55.327f, 70.443f, 55.417f)
                thirdPath.curveTo(70.448f, 55.463f, 70.448f, 55.463f, 70.458f, 55.535f)
                thirdPath.curveTo(70.466f, 55.585f, 70.466f, 55.585f, 70.503f, 55.712f)
                thirdPath.curveTo(70.522f, 56.074f, 70.522f, 56.074f, 71.976f, 56.208f)
                thirdPath.curveTo(72.41f, 55.684f, 72.41f, 55.684f, 72.398f, 55.592f)
                thirdPath.curveTo(72.469f, 55.281f, 72.512f, 54.935f, 72.574f, 54.284f)
                thirdPath.curveTo(72.614f, 53.861f, 72.634f, 53.653f, 72.657f, 53.438f)
                thirdPath.curveTo(72.754f, 52.545f, 72.876f, 51.978f, 73.026f, 51.728f)
                thirdPath.curveTo(73.212f, 51.418f, 73.865f, 50.986f, 74.159f, 50.933f)
                thirdPath.curveTo(74.895f, 50.803f, 75.704f, 50.789f, 76.328f, 50.91f)
                thirdPath.curveTo(76.611f, 50.965f, 77.301f, 51.498f, 77.464f, 51.753f)
                thirdPath.curveTo(77.799f, 52.282f, 78.126f, 53.988f, 78.309f, 55.68f)
                thirdPath.curveTo(78.28f, 55.791f, 78.28f, 55.791f, 78.731f, 56.435f)
                thirdPath.curveTo(80.281f, 56.258f, 80.281f, 56.258f, 80.237f, 55.979f)
                thirdPath.curveTo(80.278f, 55.879f, 80.311f, 55.764f, 80.356f, 55.585f)
                thirdPath.curveTo(80.467f, 55.165f, 80.541f, 54.922f, 80.65f, 54.649f)
                thirdPath.curveTo(80.726f, 54.46f, 80.805f, 54.299f, 80.887f, 54.171f)
                thirdPath.curveTo(81.204f, 53.672f, 82.024f, 53.333f, 82.743f, 53.444f)
                thirdPath.curveTo(83.516f, 53.564f, 84.008f, 54.144f, 84.055f, 55.358f)
                thirdPath.curveTo(84.094f, 56.357f, 84.105f, 56.741f, 84.108f, 57.117f)
                thirdPath.curveTo(84.108f, 57.256f, 84.108f, 57.368f, 84.108f, 57.682f)
                thirdPath.curveTo(84.107f, 57.876f, 84.107f, 57.876f, 84.107f, 58.112f)
                thirdPath.curveTo(84.107f, 59.396f, 84.08f, 60.195f, 84.005f, 61.194f)
                thirdPath.curveTo(83.872f, 62.909f, 83.648f, 64.719f, 83.405f, 65.57f)
                thirdPath.curveTo(83.157f, 66.438f, 82.417f, 68.066f, 81.83f, 68.913f)
                thirdPath.curveTo(81.789f, 68.953f, 81.61f, 69.166f, 81.382f, 69.448f)
                thirdPath.curveTo(81.003f, 69.916f, 80.623f, 70.406f, 80.267f, 70.895f)
                thirdPath.curveTo(80.077f, 71.157f, 79.898f, 71.412f, 79.733f, 71.659f)
                thirdPath.curveTo(79.093f, 72.613f, 78.683f, 73.393f, 78.55f, 74.032f)
                thirdPath.curveTo(78.375f, 74.863f, 78.313f, 75.303f, 78.294f, 75.781f)
                thirdPath.curveTo(78.29f, 75.916f, 78.29f, 75.916f, 78.287f, 76.047f)
                thirdPath.curveTo(78.28f, 76.357f, 78.276f, 76.482f, 78.263f, 76.709f)
                thirdPath.curveTo(78.249f, 76.947f, 78.253f, 77.2f, 78.272f, 77.468f)
                thirdPath.curveTo(78.299f, 77.851f, 78.272f, 78.375f, 78.272f, 78.375f)
                thirdPath.curveTo(78.272f, 78.375f, 77.94f, 78.344f, 77.569f, 78.352f)
                thirdPath.curveTo(77.116f, 78.363f, 76.74f, 78.347f, 76.479f, 78.306f)
                thirdPath.curveTo(76.104f, 78.245f, 75.09f, 76.976f, 74.571f, 75.988f)
                thirdPath.curveTo(73.777f, 74.475f, 71.851f, 74.548f, 71.061f, 75.884f)
                thirdPath.curveTo(70.349f, 77.096f, 69.33f, 78.292f, 69.027f, 78.33f)
                thirdPath.curveTo(68.044f, 78.454f, 66.521f, 78.468f, 63.589f, 78.417f)
                thirdPath.curveTo(63.308f, 78.412f, 63.308f, 78.412f, 63.028f, 78.407f)
                thirdPath.curveTo(61.903f, 78.387f, 61.946f, 78.577f, 61.969f, 78.375f)
                thirdPath.curveTo(62.035f, 77.797f, 62.027f, 77.905f, 61.969f, 77.327f)
                thirdPath.curveTo(61.871f, 76.357f, 61.572f, 75.567f, 60.948f, 75.041f)
                thirdPath.curveTo(60.626f, 74.768f, 60.24f, 74.41f, 59.465f, 73.674f)
                thirdPath.curveTo(58.58f, 72.833f, 58.303f, 72.573f, 57.961f, 72.273f)
                thirdPath.lineTo(55.858f, 69.934f)
                thirdPath.curveTo(55.627f, 69.639f, 53.6f, 66.17f, 52.675f, 64.828f)
                thirdPath.curveTo(52.315f, 64.307f, 52.18f, 64.137f, 50.799f, 62.435f)
                thirdPath.close()
                // Three more closed subpaths follow, each a narrow bar with rounded ends. This one
                // runs from y 62.445 to 71.525 and is 1.969 wide (75.759 to 77.728); the next two
                // sit near x 71.4 and x 66.2 with similar lengths.
                thirdPath.moveTo(75.759f, 62.445f)
                thirdPath.verticalLineTo(71.525f)
                thirdPath.curveTo(75.759f, 72.837f, 77.728f, 72.837f, 77.728f, 71.525f)
                thirdPath.verticalLineTo(62.445f)
                thirdPath.curveTo(77.728f, 61.132f, 75.759f, 61.132f, 75.759f, 62.445f)
                thirdPath.close()
                thirdPath.moveTo(70.426f, 62.444f)
                thirdPath.lineTo(70.468f, 71.56f)
                thirdPath.curveTo(70.475f, 72.873f, 72.443f, 72.864f, 72.437f, 71.551f)
                thirdPath.lineTo(72.395f, 62.434f)
                thirdPath.curveTo(72.389f, 61.122f, 70.421f, 61.131f, 70.426f, 62.444f)
                thirdPath.close()
                thirdPath.moveTo(67.253f, 71.509f)
                thirdPath.lineTo(67.198f, 62.516f)
                thirdPath.curveTo(67.189f, 61.203f, 65.221f, 61.215f, 65.229f, 62.528f)
                thirdPath.lineTo(65.284f, 71.521f)
                thirdPath.curveTo(65.292f, 72.834f, 67.261f, 72.822f, 67.253f, 71.509f)
                thirdPath.close()
                VectorIconBuilder.addPath(builder, thirdPath.nodes, 1, thirdFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
                // Built only after all three paths are added, since the finished icon keeps
                // exactly the paths added up to this call.
                illustration = builder.build()
                // Once this assignment runs, later calls skip the whole building block, and every
                // instance of this class draws the same cached object.
                IconCache.infoAddOffline = illustration
            }
            // The illustration is never null here: it is either the cached icon or the one just
            // built. onRetry is wired to the action; onClick and onRefresh play no part in this
            // branch. The trailing 0 and 16 are passed through to StatusPanel.show as they stand.
            StatusPanel.show(panelModifier, icon, title, subtitle, null, detail, illustration, Strings.text(2131886731, composer), onRetry, composer, 0, 16)
            // Closes the group opened with key -351236872; every startGroup in this method is
            // paired with one endGroup on the same path.
            composer.endGroup(false)
        } else {
            if (isError) {
                throw ComposeHelpers.unmatchedBranch(-351236412, composer, false)
            }
            // Opens the list branch's group, whose key differs from the panel branch's.
            composer.startGroup(-351206542)
            // Only the start inset goes on the modifier here; the bottom is passed as zero because
            // the bottom inset is added to the content padding below instead.
            val contentModifier = c_2.c(androidx.compose.foundation.layout.a_2.n(modifier, LayoutKit.startPadding(padding, composer), 0.0f, 0.0f, 0.0f, 14), 1.0f)
            val topInset = padding.top()
            val spacingKey = ThemeLocals.spacing
            // Top and bottom padding each add the theme's edge spacing to the inset: with a top
            // inset of 24 and an edge of 16 the top padding is 40. Horizontal padding is zero
            // because the start inset is already on contentModifier. Spacing is read from the
            // composition local each time, so all reads see the value provided to this
            // composition.
            val contentPadding = androidx.compose.foundation.layout.a_2.c(
                0.0f,
                topInset + (composer.consume(spacingKey) as Spacing).edge,
                padding.bottom() + (composer.consume(spacingKey) as Spacing).edge,
                5
            )
            val maxItemsInEachRow = Arrangements.top
            // The gap between list items comes from the theme's spacing, read from the same
            // composition local as the edge padding.
            val spacedBy = Arrangements.spaced((composer.consume(spacingKey) as Spacing).gap.value)
            // The list content is remembered and only rebuilt when one of its inputs changes.
            composer.startGroup(-351188996)
            // Uses or rather than || so all three changed calls run on every composition; each one
            // records its input in the slot table, and short-circuiting would skip recording the
            // later inputs. Only these three inputs are compared, so a new primaryStyle or
            // secondaryStyle alone keeps the previously built ListContent.
            val inputsChanged = composer.changed(this.sessionState) or composer.changed(onClick) or composer.changed(this.onRefresh)
            var remembered = composer.rememberedValue()
            // SlotMarker.empty marks a slot never written, which is the case on the first
            // composition of this group, so the content is built then even though nothing has
            // changed.
            if (inputsChanged || remembered === SlotMarker.empty) {
                // Both style holders are captured at build time; the trailing 3 is passed to the
                // ListContent constructor as it stands.
                remembered = ListContent(this.sessionState, onClick, this.onRefresh, this.primaryStyle, this.secondaryStyle, 3)
                composer.updateRememberedValue(remembered)
            }
            // The remembered value is always a ListContent written above; the cast relies on
            // ListContent being a Callback and throws a ClassCastException if it were not.
            val listContent = remembered as Callback
            // Closes the inner group opened for remembering, before the column is emitted, so the
            // remembered slot sits at a fixed place in the slot table.
            composer.endGroup(false)
            // The column receives the modifier, the padding with the theme's edges, the spacing
            // between items and the remembered item content; the trailing 0 and 490 are passed
            // through to lazyColumn as they stand.
            LayoutKit.lazyColumn(contentModifier, null, contentPadding, false, spacedBy, null, null, false, null, listContent, composer, 0, 490)
            // Closes the list branch's outer group opened with key -351206542.
            composer.endGroup(false)
        }
        // Reached from either branch after its group is closed.
        return VoidResult.INSTANCE
    }
}
