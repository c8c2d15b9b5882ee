package theme

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The app's sizes and spacings, read through [LocalDimens] (also imported as Dimensions and
 * Spacing).
 */
@Immutable
data class Dimens(
    val spacingTiny: Dp = 4.dp,
    val spacingSmall: Dp = 8.dp,
    @get:JvmName("getSpacing") val spacing: Dp = 16.dp,
    @get:JvmName("getSpacingMedium") val spacingMedium: Dp = 16.dp,
    @get:JvmName("getSpacingLarge") val spacingLarge: Dp = 24.dp,
    val small: Dp = 8.dp,
    val medium: Dp = 16.dp,
    val gap: Dp = 8.dp,
    val edge: Dp = 16.dp,
    val horizontal: Dp = 16.dp,
    val padding: Dp = 16.dp,
    val paddingSmall: Dp = 8.dp,
    val paddingMedium: Dp = 16.dp,
    val paddingLarge: Dp = 24.dp,
    // The player's rewind and skip-forward buttons take it as their size (app.player.icons.SeekIconLambda).
    @get:JvmName("getMargin") val margin: Dp = 48.dp,
    @get:JvmName("getMarginSmall") val marginSmall: Dp = 8.dp,
    val horizontalPadding: Dp = 16.dp,
    val verticalPadding: Dp = 8.dp,
    val screenPadding: Dp = 16.dp,
    val gridHorizontalPadding: Dp = 16.dp,
    val itemHorizontalPadding: Dp = 16.dp,
    val itemSpacing: Dp = 8.dp,
    val listSpacing: Dp = 8.dp,
    val gridSpacing: Dp = 8.dp,
    val rowSpacing: Dp = 8.dp,
    val linkedRowSpacing: Dp = 12.dp,
    val sectionSpacing: Dp = 24.dp,
    val buttonPadding: Dp = 8.dp,
    val dividerPadding: Dp = 8.dp,
    val progressPadding: Dp = 4.dp,
    val cardPadding: Dp = 12.dp,
    val snackbarPadding: Dp = 16.dp,
    val contentPadding: Dp = 16.dp,
    val contentTopPadding: Dp = 8.dp,
    val contentBottomPadding: Dp = 16.dp,
    val bottomPadding: Dp = 16.dp,
    val loadingBottomPadding: Dp = 16.dp,
    val pagerTopPadding: Dp = 8.dp,
    val miniPlayerTopPadding: Dp = 8.dp,
    val topInset: Dp = 8.dp,
    // The favourites' column top; with headerExtraHeight, its tab header's padding on each side
    // (ComposeUiHelpers.LibraryTabsScreen), which leaves a phone's tabs room beside the edit button;
    // MainActivity gives a wide window 56dp and 48dp.
    val topOffset: Dp = 8.dp,
    val icon: Dp = 24.dp,
    val iconSize: Dp = 24.dp,
    val headerIconSize: Dp = 32.dp,
    val iconButtonSize: Dp = 48.dp,
    val smallButtonSize: Dp = 36.dp,
    val exportButtonSize: Dp = 48.dp,
    val menuButtonSize: Dp = 40.dp,
    val badgeSize: Dp = 20.dp,
    val loadingIndicatorSize: Dp = 32.dp,
    val thumbnail: Dp = 56.dp,
    val artworkSize: Dp = 64.dp,
    // The mini player's cover (ComposeLambda 9), above its title (bc.h_2): both fit the rail's 64dp.
    val imageSize: Dp = 32.dp,
    val itemSize: Dp = 48.dp,
    @get:JvmName("getItemHeight") val itemHeight: Dp = 64.dp,
    val gridItemSize: Dp = 120.dp,
    val cardSize: Dp = 120.dp,
    val wideCardSize: DpSize = DpSize(240.dp, 135.dp),
    // The export page's QR code, beside its "Scan QR" in 3/7 of a phone's width (com.bumptech.glide.d_2.c);
    // MainActivity gives a wide window (a TV's payment link too) 200dp.
    val qrCodeSize: Dp = 48.dp,
    val logoHeight: Dp = 32.dp,
    val serviceLogoHeight: Dp = 40.dp,
    val bannerHeight: Dp = 120.dp,
    val videoHeight: Dp = 180.dp,
    val rowHeight: Dp = 48.dp,
    val rowMinHeight: Dp = 56.dp,
    val extraHeight: Dp = 16.dp,
    val tabRowHeight: Dp = 48.dp,
    val tabIndicatorCornerRadius: Dp = 2.dp,
    val indicatorHeight: Dp = 3.dp,
    val titleBarHeight: Dp = 56.dp,
    // A page header's height (UiHelper.detailsHeader): its image is as wide, its text and buttons beside
    // it; MainActivity gives a wide window a taller one.
    val headerHeight: Dp = 88.dp,
    val headerExtraHeight: Dp = 0.dp,
    val headerContentWidth: Dp = 480.dp,
    val contentWidth: Dp = 600.dp,
    val miniPlayerHeight: Dp = 64.dp,
    val playerBarHeight: Dp = 64.dp,
    val navRailWidth: Dp = 80.dp,
    // The corner ad's height; it is 16:9, so 160dp wide.
    val adSize: Dp = 90.dp,
    val fieldFontSize: TextUnit = 16.sp,
) {
    companion object {
        /** The default padding, in dp, as the Java lowered code reads it (CenteredContent). */
        @JvmField
        val DEFAULT: Float = Dimens().paddingMedium.value
    }
}

/** The current [Dimens]; the theme leaves the defaults in place. */
val LocalDimens: ProvidableCompositionLocal<Dimens> = staticCompositionLocalOf { Dimens() }

/** The window size class; the activity provides the measured one, a phone's is the default. */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
val LocalWindowSizeClass: ProvidableCompositionLocal<WindowSizeClass> =
    staticCompositionLocalOf { WindowSizeClass.calculateFromSize(DpSize(411.dp, 891.dp)) }

/** The theme's composition locals, as the lowered UI code reads them. */
object ThemeLocals {
    @JvmField
    val LocalDimensions: ProvidableCompositionLocal<Dimens> = LocalDimens

    @JvmField
    val LocalWindowSize: ProvidableCompositionLocal<WindowSizeClass> = LocalWindowSizeClass

    // the same local under the names the callers give it
    val dimens: ProvidableCompositionLocal<Dimens> get() = LocalDimensions
    val spacing: ProvidableCompositionLocal<Dimens> get() = LocalDimensions
    val local: ProvidableCompositionLocal<Dimens> get() = LocalDimensions
    val localDimens: ProvidableCompositionLocal<Dimens> get() = LocalDimensions
}

typealias Dimensions = Dimens
typealias Spacing = Dimens
