package app.util

import android.view.View
import androidx.compose.material.icons.filled.Star
import androidx.navigation.NavController
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.c_2
import app.catalog.Category
import app.catalog.CategoryItem2
import app.catalog.Chapter
import app.catalog.Playlist
import app.catalog.Podcast
import app.catalog.Radio
import app.remote.content.CategoryDto
import app.remote.content.CategoryRemoteContent
import app.remote.content.ChapterRemoteContent
import app.remote.content.PlaylistRemoteContent
import app.remote.content.PodcastRemoteContent
import app.remote.content.RadioRemoteContent
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import app.player.state.FlowUtils

/**
 * Remote content mapped to the catalog's items, and the view-binding lookups merged into this
 * host (forwarders to androidx.viewbinding).
 */
object CategoryNavigation {
    /**
     * What the app built around the ad SDK declares of itself (the manifest meta-data
     * com.soltebex.PLATFORM_INFO, empty when absent): a cross-platform host adds
     * "IsCrossPlatformNativeAd" to take native ads' clicks and impressions from its own views.
     */
    @JvmStatic
    fun getPlatformInfo(context: android.content.Context): String = context.packageManager
        .getApplicationInfo(context.packageName, android.content.pm.PackageManager.GET_META_DATA)
        .metaData?.getString("com.soltebex.PLATFORM_INFO").orEmpty()

    /** Opens a category's page: the route AppNavGraph registers with AdParams(2), filled in. */
    @JvmStatic
    fun navigateToCategory(navController: NavController, permalink: String, categoryName: String) {
        navController.navigate("category/" + c_2.y(permalink) + "?categoryName=" + categoryName)
    }

    /** Tags keep their names; unnamed tags are dropped. */
    @JvmStatic
    fun summarizeRadio(content: RadioRemoteContent): Radio = Radio(
        permalink = content.permalink,
        name = content.name,
        logo = content.logo,
        baseline = content.baseline,
        web = content.web,
        description = content.description,
        tags = content.tags?.mapNotNullTo(ArrayList()) { it.name },
    )

    @JvmStatic
    fun summarizePodcast(content: PodcastRemoteContent): Podcast = Podcast(
        permalink = content.permalink,
        name = content.name,
        description = content.description,
        web = content.web,
        logo = content.logo,
    )

    /** A play page's streams, in page order, as the player's streams. */
    @JvmStatic
    fun summarizePlaylist(content: PlaylistRemoteContent): Playlist =
        Playlist(content.streams.mapTo(ArrayList()) { FlowUtils.toStreamItem(it) })

    /**
     * A chapter page with the listener's progress and whether it is downloaded. The ISO instant
     * it was published at reads as local time; an unpublished chapter gets the epoch.
     */
    @JvmStatic
    internal fun summarizeChapter(content: ChapterRemoteContent, seconds: Int, finished: Boolean, isDownloaded: Boolean): Chapter = Chapter(
        permalink = content.permalink,
        name = content.name,
        summary = content.summary ?: "",
        published = (content.published?.let { Instant.parse(it) } ?: Instant.fromEpochSeconds(0))
            .toLocalDateTime(TimeZone.currentSystemDefault()),
        duration = content.duration,
        podcastPermalink = content.podcastPermalink,
        logo = content.logo,
        tags = content.tags?.mapNotNullTo(ArrayList()) { it.name },
        lastPlayedPositionSeconds = seconds,
        isFinished = finished,
        availableOffline = isDownloaded,
    )

    /**
     * A category page's entry as the catalogue item it lists: a subcategory, a radio or a
     * podcast. Other kinds are not page entries and give null.
     */
    @JvmStatic
    fun toCategoryItem(content: CategoryDto): CategoryItem2? = when (content) {
        // The content API sends categories without a premium flag.
        is CategoryRemoteContent -> Category(content.permalink, content.name, false, content.logo)
        is RadioRemoteContent -> summarizeRadio(content)
        is PodcastRemoteContent -> summarizePodcast(content)
        else -> null
    }

    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun <T : View> findViewById(rootView: View, id: Int): T? = rootView.findViewById(id)

    /** Koin's parametersOf(values), merged into this host. */
    @JvmStatic
    fun create(vararg values: Any?): ParametersHolder = parametersOf(*values)

    /**
     * The premium screen's "world's best" feature icon. The minified build drew it here from its own
     * paths, which the tree lacks; the Material star stands in for it.
     */
    @JvmStatic
    fun worldsBestIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Star
}
