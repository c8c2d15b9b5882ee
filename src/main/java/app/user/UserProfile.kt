package app.user

import app.catalog.Category
import app.catalog.CategoryGroup
import app.content.ContentRepository
import app.player.state.failureOf
import app.player.state.mapResult
import app.result.Result
import app.util.CategoryNavigation

/**
 * A category page as one group: the category and the subcategories, radios and podcasts listed
 * on it, read through the content repository. The queue use cases build queues from it.
 */
class UserProfile(private val repository: ContentRepository) {

    /** The first [PAGE_SIZE] entries of the category [permalink]; no permalink is a failure. */
    suspend fun fetchCategory(permalink: String?): Result<CategoryGroup> {
        if (permalink == null) {
            return failureOf(IllegalArgumentException("No category to load"))
        }
        return repository.fetchContent(permalink, null, PAGE_SIZE).mapResult { page ->
            // The page's own name is the last segment of its path.
            val name = page.path?.lastOrNull()?.name ?: permalink
            CategoryGroup(
                Category(permalink, name, false, null),
                page.content.mapNotNull { CategoryNavigation.toCategoryItem(it) },
            )
        }
    }

    /** The same page, as the browse repository reads it. */
    suspend fun fetch(permalink: String): Result<CategoryGroup> = fetchCategory(permalink)

    companion object {
        const val PAGE_SIZE = 100
    }
}
