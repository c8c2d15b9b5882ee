package app.ui.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer
import app.ui5.ComposeUiHelpers
import minified.composeWith
import minified.isDefault
import menu.SettingItem
import ui.playerScreen

/**
 * The members of ComposeHelpers (app/ui/compose2/ComposeHelpers.kt, a merged file left out of the
 * build) that ComposeLambda, app.settings.SettingsSectionContent and the station page's
 * schedule entries (app.ui.list2) call.
 */
object ComposeHelpers {
    /** stringResource(id, *args). */
    @JvmStatic
    fun formattedStringResource(id: Int, args: Array<Any?>, composer: Composer): String =
        Mg.a_2.J(id, args, composer)

    /**
     * A button labelled [title] in the theme's button colours (primary and onPrimary). As in the
     * merged original, an omitted modifier (defaults bit 1) is the plain Modifier and an omitted
     * enabled (bit 2) leaves the button disabled.
     */
    @JvmStatic
    fun titledButton(
        title: String, modifier: Modifier, enabled: Boolean, onClick: Function0<*>,
        composer: Composer, changed: Int, defaults: Int
    ) {
        val buttonModifier = if (defaults.isDefault(1)) Modifier else modifier
        val isEnabled = if (defaults.isDefault(2)) false else enabled
        composeWith(composer) {
            Button(onClick = { onClick() }, modifier = buttonModifier, enabled = isEnabled) { Text(title) }
        }
    }

    /** The player screen (ui/PlayerScreen.kt), as its restart lambda app.settings.ui2.ScreenContent 1 calls it. */
    @JvmStatic
    fun NowPlayingScreen(
        state: app.playerstate.PlayerScreenState?, details: app.chapter.ChapterItemDynamicState?, onEvent: Function1<*, *>,
        events: kotlinx.coroutines.flow.Flow<Any?>, mediaQueries: kotlinx.coroutines.flow.Flow<Any?>, onLinkService: Function0<*>,
        onClose: Function0<*>, onLogin: Function0<*>, onPremium: Function0<*>, onNavigate26: Function0<*>,
        onNavigateWithArg: Function1<*, *>, onOpenDetails: Function0<*>, onNavigate27: Function0<*>,
        composer: Composer, changed: Int, changed1: Int,
    ) = with(ui.UiFunctions) { playerScreen(state, details, onEvent, events, mediaQueries, onLinkService, onClose, onLogin, onPremium,
        onNavigate26, onNavigateWithArg, onOpenDetails, onNavigate27, composer, changed, 0) }

    /** A schedule entry of the station page (app.ui.list2.SectionItemRenderer): its time above the list entry (ComposeUiHelpers.MessageBanner). */
    @JvmStatic
    fun renderScheduleItem(
        modifier: Modifier, imageUrl: String?, name: String?, description: String, time: String,
        composer: Composer?, changed: Int,
    ) {
        composeWith(composer!!) {
            Column(modifier) {
                Text(time, style = MaterialTheme.typography.labelMedium)
                ComposeUiHelpers.MessageBanner(Modifier, imageUrl, name, description, null, currentComposer, 0, 16)
            }
        }
    }

    /** One settings row (RenderTextRow.kt). */
    @Composable
    fun renderTextRow(modifier: Modifier?, item: SettingItem, title: String) = app.ui.compose2.renderTextRow(modifier, item, title)
}
