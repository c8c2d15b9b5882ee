/*
 * Shows the export-link error message as a lazy-list item: a full-width, centered text drawn in
 * the theme's error color.
 */
package app.settings.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import theme.LocalDimens
import com.norrelor.android.core.settings.ui.R

object ExportLinkErrorItem {
    /**
     * Declared as an operator extension on LazyItemScope, so inside an item block it is called
     * simply as ExportLinkErrorItem().
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // Side padding is read from LocalDimens spacing at composition, and titleMedium is copied
        // only to replace its color.
        Text(
            text = stringResource(R.string.settings_message_export_link_error),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LocalDimens.current.spacing),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium.copy(color = MaterialTheme.colorScheme.error)
        )
    }
}
