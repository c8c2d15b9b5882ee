package components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import minified.composeWith

object Sections {
    /**
     * A titled settings section (app.proxy.SettingsMyAppSection): [title] over a divider, then
     * [content] in the same column.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun section(modifier: Modifier, title: String, content: ComposableLambda, composer: Composer, changed: Int) =
        composeWith(composer) {
            Column(modifier) {
                SectionTitle(title)
                content.invoke(this, currentComposer, 0)
            }
        }
}

/** A settings section's title over a divider. */
@Composable
fun SectionTitle(title: String) {
    ListItem(headlineContent = { Text(title) })
    HorizontalDivider()
}
