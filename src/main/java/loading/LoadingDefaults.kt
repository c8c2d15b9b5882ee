package loading

import theme.Dimens

/** AppUtils.loadingIndicator's spinner size in dp: the theme's loading indicator size. */
object LoadingDefaults {
    @JvmField
    val size: Float = Dimens().loadingIndicatorSize.value
}
