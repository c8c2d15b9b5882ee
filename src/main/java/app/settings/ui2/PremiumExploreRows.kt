package app.settings.ui2

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.settings.state.SettingsState
import auth.AuthAction
import auth.LoginAction
import com.norrelor.android.resources.R
import menu.RedirectionItem
import menu.ToggleItem
import menu.ToggleableItem

/** What a settings feature needs, shown beside its title. */
enum class BadgeType(val label: Int) {
    Premium(R.string.premium_label),
    LoginRequired(R.string.settings_label_loginRequired),
}

/** The export row shows where music services can be linked: the same setting. */
val SettingsState.isExportAvailable: Boolean get() = isAddToPlaylistEnabled

/** The export goes to the playlist of the linked music service. */
val SettingsState.exportTarget: AuthAction? get() = connectedMusicService

/** The export runs on its own page; nothing in the settings keeps one pending. */
val SettingsState.exportRequested: Boolean get() = false

/** The premium flag and the price, under the names the second settings list reads them by. */
val SettingsState.isPremium: Boolean get() = isPremiumApp

val SettingsState.premiumName: String get() = premiumPrice

/**
 * A settings row with a [description] under its [title]: a switch for a [ToggleItem], an arrow for
 * a [RedirectionItem] (the whole row clickable while enabled), the badge while the item is enabled.
 */
@Composable
fun ContentTitleRow(
    item: ToggleableItem,
    title: String,
    description: String,
    supportingBadgeIfEnabled: BadgeType?,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    val enabled = when (item) {
        is ToggleItem -> item.enabled
        is RedirectionItem -> item.enabled
        else -> false
    }
    val onClick = when (item) {
        is ToggleItem -> item.onClick
        is RedirectionItem -> item.redirect
        else -> null
    }
    ListItem(
        headlineContent = { Text(title) },
        supportingContent = { Text(description) },
        overlineContent = supportingBadgeIfEnabled?.takeIf { enabled }?.let { { Text(getStringResource(it.label), color = MaterialTheme.colorScheme.primary) } },
        trailingContent = {
            trailingContent?.invoke()
            when (item) {
                is ToggleItem -> Switch(item.checked, { item.onClick() }, enabled = item.enabled)
                is RedirectionItem -> if (item.showRedirectIndicator) Icon(Icons.Filled.KeyboardArrowRight, null)
            }
        },
        modifier = if (enabled && onClick != null) Modifier.clickable(onClick = onClick) else Modifier,
    )
}

/** The export row's status: the music service the export goes to, once one is linked. */
@Composable
fun ExportStatus(settingsState: SettingsState) {
    val target = settingsState.exportTarget ?: return
    val name = if (target == LoginAction) R.string.automotive_customAction_export_spotify else R.string.automotive_customAction_export_deezer
    Text(getStringResource(R.string.settings_export_label_linkedTo) + " " + getStringResource(name))
}

/** The Go-premium row, where premium can be bought: its title carries the price. */
@Composable
fun PremiumExploreHeader(settingsState: SettingsState, onShowPremiumSheet: () -> Unit, onEvent: (SettingsEvent) -> Unit) {
    if (settingsState.isPremiumAvailable && !settingsState.isPremiumApp) {
        ListItem(
            headlineContent = { Text(androidx.compose.ui.res.stringResource(R.string.settings_button_goPremium, settingsState.premiumPrice)) },
            trailingContent = { Icon(Icons.Filled.KeyboardArrowRight, null) },
            modifier = Modifier.clickable(onClick = onShowPremiumSheet),
        )
    }
}
