/*
 * Acts as a zero-argument function that returns one service, chosen by the index fixed at
 * construction, from the container reached through b4.a_2.w(). Nothing is cached here, so each
 * invoke repeats the lookup.
 */
package app.norlato.update

import app.browse.ContentTypeMappings
import app.playback.PlaybackUseCase
import app.paging.SearchSource
import offline.OfflineRepository
import offline.OfflineStorage
import offline.OfflineDownloader
import offline.OfflineSyncManager
import app.localdb.OfflineChapterRepository
import autoplay.NextItemResolver
import app.autoplay.NextItemResolver2
import autoplay.PreviousItemResolver
import app.autoplay.PreviousItemResolver2
import autoplay.AnalyticsTracker
import app.library.LibraryRepository
import app.paging.RemotePageSource
import app.filter.CountryFilter
import Uh.b
import Mh.b
import Vh.a

// Resolves the dependency selected by index from the global dependency container.
class ServiceLookup(
    index: Int
) : () -> Any {
    private val index: Int = index
    override fun invoke(): Any {
        // Indices 0 and 5 both resolve ContentTypeMappings. Any index outside 0 to 15, negatives
        // included, falls to the else branch and yields CountryFilter.
        return when (this.index) {
            // Each branch casts the container's b field to Uh.a_2, so any other runtime type
            // throws ClassCastException. It then passes two nulls ahead of the requested KClass.
            0 -> (b4.a_2.w().b as Uh.a_2).b.a(null, null, ContentTypeMappings::class)
            1 -> (b4.a_2.w().b as Uh.a_2).b.a(null, null, AnalyticsTracker::class)
            2 -> (b4.a_2.w().b as Uh.a_2).b.a(null, null, NextItemResolver::class)
            3 -> (b4.a_2.w().b as Uh.a_2).b.a(null, null, PreviousItemResolver::class)
            4 -> (b4.a_2.w().b as Uh.a_2).b.a(null, null, PlaybackUseCase::class)
            5 -> (b4.a_2.w().b as Uh.a_2).b.a(null, null, ContentTypeMappings::class)
            6 -> (b4.a_2.w().b as Uh.a_2).b.a(null, null, PreviousItemResolver2::class)
            7 -> (b4.a_2.w().b as Uh.a_2).b.a(null, null, NextItemResolver2::class)
            8 -> (b4.a_2.w().b as Uh.a_2).b.a(null, null, SearchSource::class)
            9 -> (b4.a_2.w().b as Uh.a_2).b.a(null, null, OfflineRepository::class)
            10 -> (b4.a_2.w().b as Uh.a_2).b.a(null, null, OfflineDownloader::class)
            11 -> (b4.a_2.w().b as Uh.a_2).b.a(null, null, OfflineStorage::class)
            12 -> (b4.a_2.w().b as Uh.a_2).b.a(null, null, LibraryRepository::class)
            13 -> (b4.a_2.w().b as Uh.a_2).b.a(null, null, OfflineChapterRepository::class)
            14 -> (b4.a_2.w().b as Uh.a_2).b.a(null, null, RemotePageSource::class)
            15 -> (b4.a_2.w().b as Uh.a_2).b.a(null, null, OfflineSyncManager::class)
            else -> (b4.a_2.w().b as Uh.a_2).b.a(null, null, CountryFilter::class)
        }
    }
}
