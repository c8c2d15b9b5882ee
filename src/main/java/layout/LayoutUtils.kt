package layout

import I3.B_2
import app.catalog.ContentType2
import app.feed.data.PodcastNavigation
import app.navigation.actions.PermalinkNavigationAction
import app.ui.toMediaKind

/** Opens the page of the item the player plays, from its title (SwitchLambda 12). */
object LayoutUtils {
    /**
     * A station opens its page ("radio/..."), a podcast its page ("podcast/..."). A chapter's
     * permalink names no page of its own, so a chapter opens nothing.
     */
    @JvmStatic
    fun navigateTo(navController: B_2, permalink: String) {
        when (permalink.toMediaKind()) {
            ContentType2.Radio -> PermalinkNavigationAction(navController, null, permalink, 1).invoke()
            ContentType2.Podcast -> PodcastNavigation.navigateToPodcast(navController, permalink)
            else -> Unit
        }
    }
}
