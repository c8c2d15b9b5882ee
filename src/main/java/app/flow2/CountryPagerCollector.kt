/*
 * Turns each Country it collects into a fresh CategoryPagingSource and emits it to the target
 * collector. Kind 6 reads the podcast view model's source factory and kind 7 the radio one. Each
 * kind logs the change under "Shared" and builds the permalink from the lowercased country code.
 * Any other kind emits nothing.
 */
package app.flow2

import bi.a
import bi.g
import categories.CategoryPagingSource
import categories.Country
import discover.PodcastDiscoverViewModel
import discover.RadioDiscoverViewModel
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowTransformCollector's kinds 6 and 7, moved out of that merged file: a new discover pager over
 * the country's podcasts (6) or radios (7) for each country the home gets.
 */
@Suppress("UNCHECKED_CAST")
class CountryPagerCollector(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val source: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The casts of value, source and target throw ClassCastException if the kind does not
        // match the objects handed in.
        when (kind) {
            6 -> {
                val country = value as Country
                val message = "New pager built due to country change: $country"
                val logger = bi.b_2.a
                logger.g("Shared")
                logger.a(message)
                val factory = (source as PodcastDiscoverViewModel).sourceFactory
                // Locale.ROOT keeps the lowercasing independent of the device language, e.g. "SE"
                // gives ".../se/discover_v2/podcasts".
                val countryCode = country.code.lowercase(Locale.ROOT)
                val permalink = "categories/norrelor_countries/$countryCode/discover_v2/podcasts"
                (target as FlowCollector<Any?>).emit(CategoryPagingSource(factory.api, permalink, factory.mapper))
            }
            7 -> {
                val country = value as Country
                val message = "New pager built due to country change: $country"
                val logger = bi.b_2.a
                logger.g("Shared")
                logger.a(message)
                val factory = (source as RadioDiscoverViewModel).sourceFactory
                val countryCode = country.code.lowercase(Locale.ROOT)
                val permalink = "categories/norrelor_countries/$countryCode/discover_v2/radios"
                (target as FlowCollector<Any?>).emit(CategoryPagingSource(factory.api, permalink, factory.mapper))
            }
        }
    }
}
