/*
 * Builds the two top-level browse categories, favorite stations and favorite podcasts, as
 * browsable but non-playable media items wrapped in a Success. Each title is a localized section
 * name plus a suffix from subtitleFor. Both suffixes come from one player-state snapshot read at
 * the start. Each artwork URI comes from passing a bundled drawable through the image cache. For a
 * ready session, working out the suffix queries the signed-in favorites list, once per category.
 */
package app.browse

import app.session.GuestUser
import account.PlayerState2
import account.ReadyState
import ads.flow.FirstValueReader
import ads.flow.readFirst
import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.catalog.Podcast
import app.catalog.Radio
import app.channels.ProfileSignedInChecker
import app.image.cache.ImageCache
import app.util.drawableUri
import com.norrelor.android.media.R.drawable
import com.norrelor.android.resources.R.string
import norrelor.CategoryId
import result.Result
import result.Success

class CategoryBuilder(
    private val context: Context,
    private val preferences: FirstValueReader,
    private val dispatcher: ImageCache,
    private val radioSource: ProfileSignedInChecker,
) {
    suspend fun buildCategories(): Result<List<MediaItem>> {
        // Read once so that both titles come from the same session.
        val playerState = preferences.readFirst()
        // The result is always Success, so a failed artwork lookup does not fail the build;
        // getOrNull leaves that category with a null artwork URI instead.
        return Success(
            listOf(
                MediaItem.Builder()
                    .setMediaId("norrelorBrowserFavoriteRadiosCategory")
                    .setMediaMetadata(
                        MediaMetadata.Builder()
                            .setTitle(
                                context.getString(string.section_stations) +
                                    playerState.subtitleFor(
                                        source = this@CategoryBuilder,
                                        category = CategoryId.FavoriteRadios,
                                    ),
                            )
                            .setArtworkUri(
                                dispatcher.loadImageUri(
                                    drawableUri(drawable.tab_radios, context),
                                    true,
                                ).getOrNull(),
                            )
                            .setIsBrowsable(true)
                            .setIsPlayable(false)
                            .build(),
                    )
                    .build(),
                MediaItem.Builder()
                    .setMediaId("norrelorBrowserFavoritePodcastsCategory")
                    .setMediaMetadata(
                        MediaMetadata.Builder()
                            .setTitle(
                                context.getString(string.section_podcasts) +
                                    playerState.subtitleFor(
                                        source = this@CategoryBuilder,
                                        category = CategoryId.FavoritePodcasts,
                                    ),
                            )
                            .setArtworkUri(
                                dispatcher.loadImageUri(
                                    drawableUri(drawable.tab_podcasts, context),
                                    true,
                                ).getOrNull(),
                            )
                            .setIsBrowsable(true)
                            .setIsPlayable(false)
                            .build(),
                    )
                    .build(),
            ),
        )
    }

    /**
     * subtitleFor takes the builder as source because a companion function has no instance of its
     * own; through it, the function reaches the builder's private context and favorites checker.
     */
    companion object {
        // Suffix for a category title: asks guests to log in, or notes that no favorites of that kind exist.
        private suspend fun PlayerState2.subtitleFor(
            source: CategoryBuilder,
            category: CategoryId,
        ): String =
            when (session) {
                // Guests get the login-required text in parentheses, with no favorites lookup.
                GuestUser -> {
                    " (" + source.context.getString(string.settings_label_loginRequired) + ")"
                }
                is ReadyState -> {
                    // Any other category gets an empty suffix.
                    when (category) {
                        // Both favorite categories share one branch, and the type check inside
                        // chooses Radio or Podcast.
                        CategoryId.FavoriteRadios,
                        CategoryId.FavoritePodcasts,
                        -> {
                            // A null value is handled the same way as a list with no matching
                            // items.
                            val favorites = source.radioSource.ensureSignedIn().value
                            // Only items of the kind that matches the category are counted.
                            // Example: with two Radio entries and no Podcast entries, the stations
                            // title gets no suffix and the podcasts title gets the no-favorites
                            // text in parentheses.
                            if (favorites == null ||
                                favorites.count { item ->
                                    if (category == CategoryId.FavoriteRadios) item is Radio else item is Podcast
                                } == 0
                            ) {
                                " (" + source.context.getString(string.favorites_noFavorites) + ")"
                            } else {
                                ""
                            }
                        }
                        else -> ""
                    }
                }
            }
    }
}
