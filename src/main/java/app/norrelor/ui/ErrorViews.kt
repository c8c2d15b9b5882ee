package app.norrelor.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import com.norrelor.android.core.ui.R

/** The error view app.category.CategoryComposables draws (it calls it as an AppUtils member), and d_2.g's error and loading views. */
object ErrorViews {
    /**
     * An error in place of a screen's content: [message] (or the generic error text) and, when
     * [onRetry] is given, a try-again button. Bit 2 of [default]: message left out; bit 3: onRetry.
     */
    @JvmStatic
    fun errorView(error: errors.AppError, modifier: androidx.compose.ui.Modifier, message: String?, onRetry: (() -> Any?)?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        minified.composeWith(composer) {
            androidx.compose.foundation.layout.Column(modifier, androidx.compose.foundation.layout.Arrangement.Center, androidx.compose.ui.Alignment.CenterHorizontally) {
                val text = (if ((default and 4) != 0) null else message) ?: error.toThrowable()?.message
                androidx.compose.material3.Text(text ?: androidx.compose.ui.res.stringResource(R.string.common_error_unknown))
                val retry = if ((default and 8) != 0) null else onRetry
                if (retry != null) {
                    androidx.compose.material3.TextButton(onClick = { retry() }) {
                        androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(R.string.common_action_tryAgain))
                    }
                }
            }
        }

    /**
     * The loading view in place of a screen's content (d_2.g): a spinner, centred. Bit 0 of [default]:
     * modifier left out; bit 1: size left out (the theme's loading indicator size).
     */
    @JvmStatic
    fun loadingView(modifier: androidx.compose.ui.Modifier?, size: Float, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        minified.composeWith(composer) {
            val used = if ((default and 1) != 0 || modifier == null) androidx.compose.ui.Modifier else modifier
            androidx.compose.foundation.layout.Box(used.then(androidx.compose.ui.Modifier.fillMaxSize()), androidx.compose.ui.Alignment.Center) {
                val indicatorSize = if ((default and 2) != 0) theme.LocalDimens.current.loadingIndicatorSize else androidx.compose.ui.unit.Dp(size)
                androidx.compose.material3.CircularProgressIndicator(androidx.compose.ui.Modifier.size(indicatorSize))
            }
        }
}
