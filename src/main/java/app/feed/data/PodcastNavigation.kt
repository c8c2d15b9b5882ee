package app.feed.data

import I3.l
import podcastnav.PodcastNavLambda

/** Moved out of the merged ComposeHelpers (left out of the build): opens a podcast's page. */
object PodcastNavigation {
    @JvmStatic
    fun navigateToPodcast(navController: I3.B_2, permalink: String) {
        navController.l("podcast/" + com.bumptech.glide.c_2.y(permalink), PodcastNavLambda(18))
    }
}
