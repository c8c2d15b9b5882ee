package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import menu.AlwaysEnabledToggleItem
import menu.RedirectItem
import menu.RedirectionItem
import menu.SettingItem
import menu.TextItem
import menu.ToggleItem

/**
 * One settings row: [title] and, by the item's kind, a switch (toggles), an arrow (redirections,
 * the whole row clickable) or a text on the right.
 */
@Composable
fun renderTextRow(modifier: Modifier?, item: SettingItem, title: String) {
    val onClick: (() -> Unit)? = when (item) {
        is ToggleItem -> item.onClick.takeIf { item.enabled }
        is AlwaysEnabledToggleItem -> item.onClick
        is RedirectItem -> item.redirect
        is RedirectionItem -> item.redirect.takeIf { item.enabled }
        else -> null
    }
    ListItem(
        headlineContent = { Text(title) },
        trailingContent = {
            when (item) {
                is ToggleItem -> Switch(item.checked, { item.onClick() }, enabled = item.enabled)
                is AlwaysEnabledToggleItem -> Switch(item.checked, { item.onClick() })
                is RedirectItem -> Icon(Icons.Filled.KeyboardArrowRight, null)
                is RedirectionItem -> if (item.showRedirectIndicator) Icon(Icons.Filled.KeyboardArrowRight, null)
                is TextItem -> Text(item.text)
            }
        },
        modifier = (modifier ?: Modifier).then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
    )
}
