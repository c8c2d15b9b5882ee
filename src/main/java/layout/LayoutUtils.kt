package layout

import I3.B_2
import android.app.Activity
import android.content.Context
import android.view.View
import app.catalog.ContentType2
import app.feed.data.PodcastNavigation
import app.navigation.actions.PermalinkNavigationAction
import app.ui.toMediaKind

/**
 * Opens the page of the item the player plays, from its title (SwitchLambda 12); and the ad SDK's
 * screen helpers for in-feed ads.
 */
object LayoutUtils {
    /** The screen's width and height in pixels, or null without a context. */
    @JvmStatic
    fun getScreenSize(context: Context?): IntArray? =
        context?.resources?.displayMetrics?.let { intArrayOf(it.widthPixels, it.heightPixels) }

    /** The activity's content view. */
    @JvmStatic
    fun getContentView(context: Context): View = (context as Activity).findViewById<View>(android.R.id.content)!!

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
