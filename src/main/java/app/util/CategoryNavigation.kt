package app.util

import android.view.View
import androidx.viewbinding.ViewBindings
import app.catalog.Category
import app.catalog.CategoryItem2
import app.catalog.Podcast
import app.catalog.Radio
import app.remote.content.CategoryDto
import app.remote.content.CategoryRemoteContent
import app.remote.content.PodcastRemoteContent
import app.remote.content.RadioRemoteContent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Remote content mapped to the catalog's items, and the view-binding lookups merged into this
 * host (forwarders to androidx.viewbinding).
 */
object CategoryNavigation {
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
}
