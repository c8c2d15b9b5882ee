package app.category

import I3.B_2
import app.catalog.Podcast
import app.feed.data.PodcastNavigation
import offline.OfflineNavigation
import app.util.CategoryNavigation
import app.ui.toMediaKind

/**
 * Click handler for a category entry. With [mode] 0 the target depends on the permalink's kind,
 * any other mode always opens the category. Its arity is the mode's, as a compiled lambda's is:
 * Kotlin's cast to a function type checks it.
 */
class CategoryClickHandler(
    @JvmField val navController: B_2,
    @JvmField val mode: Int,
) : kotlin.jvm.internal.Lambda<Unit>(if (mode == 9 || mode == 10) 1 else 2), (String, String) -> Unit, (Any?) -> Unit {
    /**
     * Only ordinals 0, 5 and 6 of the media kind lead anywhere; any other kind makes the click do
     * nothing. Reordering the enum that toMediaKind returns changes which branch runs.
     */
    override fun invoke(permalink: String, categoryName: String) {
        if (mode == 0) {
            when (toMediaKind(permalink).ordinal) {
                0 -> CategoryNavigation.navigateToCategory(
                    navController,
                    permalink,
                    categoryName
                )
                5 -> PodcastNavigation.navigateToPodcast(navController, permalink)
                6 -> OfflineNavigation.openDefault(navController, null)
                else -> {}
            }
        } else {
            CategoryNavigation.navigateToCategory(navController, permalink, categoryName)
        }
    }

    /**
     * A tapped search result: kind 9 opens the player (the view model plays the radio, queued
     * with the radios found), kind 10 opens the podcast's page.
     */
    override fun invoke(result: Any?) {
        when (mode) {
            9 -> navController.navigate("player")
            10 -> PodcastNavigation.navigateToPodcast(navController, (result as Podcast).permalink)
        }
    }
}
