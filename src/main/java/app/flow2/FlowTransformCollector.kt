/*
 * Routes every value emitted into this collector by the integer kind, reading target and source as
 * whatever that kind expects. Most kinds work out a value and pass it to target as a
 * FlowCollector. Kind 1 drops indexed values that are not newer than a shared counter. Kind 17
 * writes into the initializer's status map and emits a snapshot of it. Kinds 6 and 7 go to
 * CountryPagerCollector, and any kind not listed goes to DownloadedChapterCollector.
 */
package app.flow2

import Z.*
import r0.a
import adapters.AdaptersInitializer
import bi.a
import bi.g
import i4.a
import n2.a
import access.AccessDenied
import access.AccessGranted
import account.AccountStateViewModel
import android.util.Log
import app.offline4.OfflineChapter
import app.session.isAdFree
import app.session.isPremium
import categories.CategoryPagingSource
import categories.Country
import com.soltebex.models.BlueStackAdapterStatus
import com.soltebex.models.BlueStackInitializationStatus
import com.soltebex.util.MNGDebugLog
import discover.PodcastDiscoverViewModel
import discover.RadioDiscoverViewModel
import downloads.ChapterStateSource
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import podcasts.PodcastChaptersFilter
import profile.ProfileViewModel
import session.Session
import session.user

/**
 * Each kind fixes what target, source and the emitted value must be; a wrong pairing fails with
 * ClassCastException on the first emit. Kinds 0, 15, 18, 22 and 24 wait on names that exist nowhere
 * (FlowTransformCollectorWaitingKinds.kt, out of the build).
 */
@Suppress("UNCHECKED_CAST")
class FlowTransformCollector(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val source: Any?,
) : FlowCollector<Any?> {

    /**
     * Fixes kind 1, so the IntRef becomes shared state across emits: if it starts at -1, an index
     * of 0 passes.
     */
    constructor(collector: FlowCollector<Any?>, lastIndex: Ref.IntRef) : this(1, collector, lastIndex)

    /** Emits the value only when its index is past the last emitted index. */
    suspend fun updateIfGreater(value: IndexedValue<*>) {
        val lastIndex = source as Ref.IntRef
        // The comparison is strict, so repeated or older indices are dropped: with element 3,
        // index 3 is skipped and index 4 is emitted and stored.
        if (value.index > lastIndex.element) {
            (target as FlowCollector<Any?>).emit(value.value)
            // The index is stored only after emit returns, so if target throws, the counter does
            // not advance.
            lastIndex.element = value.index
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> updateIfGreater(value as IndexedValue<*>)
            // A new delegate is built for each value, so the delegate carries nothing over from
            // one value to the next.
            6, 7 -> CountryPagerCollector(kind, target, source).emit(value)
            11 -> {
                val layoutInfo = value as i4.k_2
                // Only the first matching element is forwarded, and if none matches, nothing is
                // emitted.
                val feature = (layoutInfo.a as Iterable<*>).firstOrNull { it is i4.c_2 } as? i4.c_2
                if (feature != null) {
                    (target as FlowCollector<Any?>).emit(feature)
                }
            }
            // The incoming value is ignored, and each emission triggers a fresh load whose result
            // is emitted even when it is null.
            16 -> {
                val repository = (source as AccountStateViewModel).accountRepository
                val collector = target as FlowCollector<Any?>
                collector.emit(repository.load())
            }
            17 -> {
                val status = value as BlueStackAdapterStatus
                val initializer = source as AdaptersInitializer
                val statuses = initializer.initializationStatus
                // A null provider is stored under one shared key, so a later status replaces an
                // earlier one.
                statuses[status.provider ?: ""] = status
                MNGDebugLog.d("MediationAdaptersInit", status.provider + " adapter initialization completed.")
                // The snapshot is taken after the write, so it includes this status and holds one
                // entry per key.
                val list = initializer.initializationStatus.values.toList()
                (target as FlowCollector<Any?>).emit(BlueStackInitializationStatus(list))
            }
            19 -> {
                val chapters = value as List<*>
                val filtered = java.util.ArrayList<Any?>()
                for (chapter in chapters) {
                    // Permalinks are compared with equals, so two null permalinks match, and an
                    // element of any other type throws.
                    if ((chapter as OfflineChapter).podcastPermalink == (source as PodcastChaptersFilter).podcastPermalink) {
                        filtered.add(chapter)
                    }
                }
                (target as FlowCollector<Any?>).emit(filtered)
            }
            20 -> {
                // A null session, a missing user or a false check each give AccessDenied.
                val session = value as Session?
                val state = if (session?.user?.isPremium() == true) AccessGranted else AccessDenied
                (target as FlowCollector<Any?>).emit(state)
            }
            21 -> {
                val session = value as Session?
                val state = if (session?.user?.isAdFree() == true) AccessGranted else AccessDenied
                (target as FlowCollector<Any?>).emit(state)
            }
            // Unlike kind 16, a null account is skipped rather than emitted.
            23 -> {
                val repository = (source as ProfileViewModel).accountRepository
                val collector = target as FlowCollector<Any?>
                val account = repository.load()
                if (account != null) {
                    collector.emit(account)
                }
            }
            else -> DownloadedChapterCollector(target, source).applyUpdates(value as List<*>)
        }
    }
}
