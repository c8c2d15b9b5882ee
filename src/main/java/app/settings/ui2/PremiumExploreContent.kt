/*
 * Builds the premium-explore part of the settings list: a lazy-list header item, then a section
 * with an ad-free row and an export row, each shown only when its feature is available, plus an
 * autoplay row that always shows. Rows take their checked, disabled and badge state from
 * SettingsState, report taps through onEvent, and open the upgrade sheet by setting the shared
 * showPremiumSheet flag.
 */
package app.settings.ui2

import app.settings.state.SettingsState
import com.norrelor.android.resources.R
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.settings.state.UserState
import app.ui.dividers.Divider
import menu.RedirectionItem
import menu.ToggleItem

fun LazyListScope.premiumExploreHeaderItem(
    settingsState: SettingsState,
    onEvent: (SettingsEvent) -> Unit,
    showPremiumSheet: MutableState<Boolean>,
) {
    item {
        // remember has no keys, so the lambda is built once per item composition and keeps writing
        // to the showPremiumSheet instance seen on that first pass.
        val onShowPremiumSheet =
            remember {
                { showPremiumSheet.value = true }
            }
        PremiumExploreHeader(settingsState, onShowPremiumSheet, onEvent)
    }
}

@Composable
fun PremiumExplore2Content(
    settingsState: SettingsState,
    onEvent: (SettingsEvent) -> Unit,
    showPremiumSheet: MutableState<Boolean>,
    modifier: Modifier = Modifier,
) {
    SettingsSection(modifier = modifier) {
        val userState = settingsState.userState
        if (settingsState.isPremiumAvailable) {
            // Ad-free is on for any logged-in user or in the premium app. The lambda is keyed on
            // adFree, so a tap always requests the opposite value; for example, a logged-out user
            // in the regular app sees false and sends AdFreeToggled(true).
            val adFree = userState.loggedIn || settingsState.isPremiumApp
            val onAdFreeAppChanged =
                remember(adFree, onEvent) {
                    { onEvent(SettingsEvent.AdFreeToggled(!adFree)) }
                }
            ContentTitleRow(
                item = ToggleItem(
                    adFree,
                    false,
                    onAdFreeAppChanged,
                ),
                title = getStringResource(R.string.premium_explore_noAds_title),
                description = getStringResource(R.string.premium_explore_noAds_desc),
                supportingBadgeIfEnabled =
                if (!settingsState.isPremiumApp && !userState.loggedIn) {
                    // This badge appears exactly when adFree is false.
                    BadgeType.Premium
                } else {
                    null
                },
            )
            Divider(null)
        }

        if (settingsState.isExportAvailable) {
            val loggedOut = userState is UserState.LoggedOut
            val exportTarget = settingsState.exportTarget
            // Unavailable means logged out or no export target; disabled also counts a set
            // exportRequested, so a logged-in user with a target and exportRequested set gets
            // disabled true but unavailable false.
            val exportUnavailable = loggedOut || exportTarget == null
            val exportDisabled = settingsState.exportRequested || loggedOut || exportTarget == null
            val onExportClicked =
                remember(settingsState, onEvent) {
                    {
                        // userState is read at tap time from the remembered settingsState, a key,
                        // so a new state object rebuilds the lambda; any user who is not LoggedIn
                        // gets the premium sheet instead of an export event.
                        if (settingsState.userState is UserState.LoggedIn) {
                            onEvent(SettingsEvent.ExportClicked)
                        } else {
                            showPremiumSheet.value = true
                        }
                    }
                }
            ContentTitleRow(
                item = RedirectionItem(exportDisabled, exportUnavailable, onExportClicked),
                title = getStringResource(R.string.premium_explore_export_title),
                description = getStringResource(R.string.premium_explore_export_desc),
                // The premium app asks for a login; otherwise the feature needs premium
                supportingBadgeIfEnabled =
                if (settingsState.isPremiumApp) {
                    // Example: premium app and logged out gives LoginRequired; regular app and
                    // logged out gives Premium.
                    if (userState is UserState.LoggedIn) null else BadgeType.LoginRequired
                } else if (!userState.loggedIn) {
                    BadgeType.Premium
                } else {
                    null
                },
                trailingContent = { ExportStatus(settingsState) },
            )
            Divider(null)
        }

        // The event carries no value, so whoever handles onEvent works out the new autoplay
        // setting; keying on onEvent alone is enough.
        val onAutoplayToggled =
            remember(onEvent) {
                { onEvent(SettingsEvent.AutoplayToggled) }
            }
        ContentTitleRow(
            item = ToggleItem(
                settingsState.autoplayEnabled,
                true,
                onAutoplayToggled,
            ),
            title = getStringResource(R.string.premium_explore_autoplay_title),
            description = getStringResource(R.string.premium_explore_autoplay_desc),
            supportingBadgeIfEnabled =
            if (settingsState.isPremiumApp) {
                if (userState is UserState.LoggedIn) null else BadgeType.LoginRequired
            } else if (!userState.loggedIn) {
                BadgeType.Premium
            } else {
                null
            },
        )
    }
}
