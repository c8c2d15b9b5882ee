package exportui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.bumptech.glide.d_2
import minified.composeWith

/** The export screen's slots (d_2.d): the top bar's title, and the body, d_2.b's list inside the bars' padding. */
object ExportLambdas {
    @JvmField
    val topBar: (Composer, Int) -> Unit = { composer, changed ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composeWith(composer) {
                Text(stringResource(com.norrelor.android.core.settings.R.string.export_title), style = MaterialTheme.typography.headlineMedium)
            }
        }
    }

    @JvmField
    val content: (Any?, Any?, Composer, Int) -> Unit = { _, padding, composer, _ -> d_2.b(padding as PaddingValues, composer, 0) }
}
