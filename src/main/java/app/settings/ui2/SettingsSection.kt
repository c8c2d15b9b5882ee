/*
 * Lays out settings rows top to bottom in a Column inside a single Material 3 Card.
 */
package app.settings.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A group of settings rows on one card. */
@Composable
fun SettingsSection(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    // The modifier goes to the card, not the inner column.
    Card(modifier) { Column(content = content) }
}
