package app.norrelor.ui

import com.norrelor.android.core.ui.R

/** The error view app.category.CategoryComposables draws (it calls it as an AppUtils member), and d_2.g's error view. */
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
}
