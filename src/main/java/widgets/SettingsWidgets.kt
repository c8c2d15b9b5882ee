package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.settings.ui2.BadgeType
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import minified.composeWith
import promo.PromoContent
import theme.LocalDimens

/**
 * A settings entry: its title over the subtitle and description, its icon, and a switch showing
 * [isEnabled]. A tap on the row or turning the switch on runs [onEnable], turning it off [onDisable].
 */
fun SettingsEntryRow(
    modifier: Modifier,
    title: String,
    subtitle: String?,
    iconUrl: String?,
    description: String?,
    isEnabled: Boolean,
    onEnable: Function0<*>,
    onDisable: Function0<*>,
    composer: Composer,
    changed: Int,
) = composeWith(composer) {
    ListItem(
        headlineContent = { Text(title) },
        overlineContent = subtitle?.let { { Text(it) } },
        supportingContent = description?.let { { Text(it) } },
        leadingContent = iconUrl?.let { { AsyncImage(it, null, Modifier.size(LocalDimens.current.iconSize)) } },
        trailingContent = { Switch(isEnabled, { if (it) onEnable() else onDisable() }) },
        modifier = modifier.clickable { onEnable() },
    )
}

/**
 * A promotion card: its image, title, message, the [badge] when given, its action button (which
 * hands [onAction] the card's action address) and a close button ([onClose]).
 */
fun PromoCard(
    content: PromoContent,
    onAction: Function1<*, *>,
    modifier: Modifier,
    onClose: Function0<*>,
    badge: BadgeType?,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeWith(composer) {
    @Suppress("UNCHECKED_CAST")
    val action = onAction as (Any?) -> Any?
    Card(modifier) {
        content.imageUrl?.let {
            AsyncImage(it, null, Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
        }
        Column(Modifier.padding(LocalDimens.current.cardPadding)) {
            Row {
                Text(content.title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                IconButton({ onClose() }) { Icon(Icons.Filled.Close, null) }
            }
            badge?.let { Text(stringResource(it.label), color = MaterialTheme.colorScheme.primary) }
            Text(content.message)
            Button({ action(content.actionUrl) }) { Text(content.actionLabel) }
        }
    }
}
