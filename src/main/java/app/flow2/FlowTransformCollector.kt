package app.flow2

import Z.*
import r0.a
import access.AccessDenied
import access.AccessGranted
import account.AccountStateViewModel
import actions.PrimaryAction
import actions.SecondaryAction
import actions.UserAction
import android.util.Log
import app.offline4.OfflineChapter
import bookmarks.Bookmark
import categories.CategoryPagingSource
import categories.Country
import com.soltebex.models.BlueStackAdapterStatus
import com.soltebex.models.BlueStackInitializationStatus
import com.soltebex.util.MNGDebugLog
import discover.PodcastDiscoverViewModel
import discover.RadioDiscoverViewModel
import downloads.ChapterStateSource
import episodes.EpisodePagingViewModel
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import library.BookmarkStatusViewModel
import podcasts.PodcastChaptersFilter
import processing.ActionProcessor
import profile.ProfileViewModel
import search.EmptySearch
import search.SearchQuery
import search.SearchViewModel
import session.Session

/**
 * Each kind fixes what target, source and the emitted value must be; a wrong pairing fails with
 * ClassCastException on the first emit.
 */
@Suppress("UNCHECKED_CAST")
class FlowTransformCollector(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val source: Any?,
) : FlowCollector<Any?> {

    /**
     * Kind 5 wraps each event with event.b(transform) before passing it on.
     */
    constructor(collector: FlowCollector<Any?>, transform: suspend (Any?) -> Any?) : this(5, collector, transform)

    /**
     * Kind 1 drops values whose index is not past the shared lastIndex.
     */
    constructor(collector: FlowCollector<Any?>, lastIndex: Ref.IntRef) : this(1, collector, lastIndex)

    /** Emits the value only when its index is past the last emitted index. */
    suspend fun updateIfGreater(value: IndexedValue<*>) {
        val lastIndex = source as Ref.IntRef
        // Equal or older indexes are dropped: with lastIndex at 3, index 2 is skipped and index 4
        // is emitted and becomes the new mark.
        if (value.index > lastIndex.element) {
            (target as FlowCollector<Any?>).emit(value.value)
            // Advanced only after emit returns, so if emit throws, the same index can pass again.
            lastIndex.element = value.index
        }
    }

    /**
     * Every other kind uses this path: target holds the last downloaded flag per permalink and
     * source is the ChapterStateSource.
     */
    suspend fun applyUpdates(list: List<*>) {
        val states = target as HashMap<Any?, Any?>
        val stateSource = source as ChapterStateSource
        for (item in list) {
            val chapter = item as OfflineChapter
            // A chapter that just finished downloading may be the one currently playing.
            if (states[chapter.permalink] == false && chapter.isDownloaded) {
                val player = stateSource.player
                // The current item is read on the player's own dispatcher.
                val current: n2.F_2? = withContext(player.dispatcher) { player.currentMediaItem() }
                if (current?.a == chapter.permalink) {
                    stateSource.player.reloadCurrentItem()
                }
            }
            // Stored after the check so the comparison above sees the previous flag.
            states[chapter.permalink] = chapter.isDownloaded
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val text = value as String?
                val collector = target as FlowCollector<Any?>
                collector.emit((source as StringMapper).map(text))
            }
            1 -> updateIfGreater(value as IndexedValue<*>)
            2 -> K3.D0_2.b(target as K3.D0_2, source as K3.L_2, value as K3.C_2?)
            3 -> {
                val event = value as K3.Y_2
                // Level 2 is Log.VERBOSE; the message is only built when that level is enabled.
                if (Log.isLoggable("Paging", 2)) {
                    val message = "Collected $event"
                    Log.v("Paging", message, null)
                }
                val presenter = target as L3.b_2
                val context = presenter.a
                val pagingData = source as K3.N0_2
                // The event is applied on the presenter's context rather than the collecting one.
                withContext(context, K3.S0_2(event, presenter, pagingData, null) as suspend CoroutineScope.() -> Any?)
            }
            4 -> {
                val event = value as K3.Y_2
                val collector = target as FlowCollector<Any?>
                collector.emit(event.a(source as suspend (Any?) -> Any?))
            }
            5 -> {
                val event = value as K3.Y_2
                val collector = target as FlowCollector<Any?>
                collector.emit(event.b(source as suspend (Any?) -> Any?))
            }
            6 -> {
                val country = value as Country
                val message = "New pager built due to country change: $country"
                val logger = bi.b_2.a
                logger.g("Shared")
                logger.a(message)
                val factory = (source as PodcastDiscoverViewModel).sourceFactory
                // Locale.ROOT keeps the code independent of the device locale, so "FR" always
                // becomes "fr" in the path.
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
            8 -> {
                val interaction = value as E.j_2
                val interactions = target as w.E_2
                // h_2, d_2 and m instances are tracked; i_2, e_2, n_2 and l_2 remove the tracked
                // interaction held in their field a.
                if (interaction is E.h_2 || interaction is E.d_2 || interaction is E.m) {
                    interactions.a(interaction)
                } else if (interaction is E.i_2) {
                    interactions.h(interaction.a)
                } else if (interaction is E.e_2) {
                    interactions.h(interaction.a)
                } else if (interaction is E.n_2) {
                    interactions.h(interaction.a)
                } else if (interaction is E.l_2) {
                    interactions.h(interaction.a)
                }
                // Read after the update, so the flags reflect the interaction just handled.
                val tracked = interactions.a
                val size = interactions.b
                // One bit per kind of interaction still in progress.
                var flags = 0
                val node = source as P.e0_2
                for (i in 0 until size) {
                    val current = tracked[i] as E.j_2
                    if (current is E.h_2) {
                        // With an h_2 and an m tracked, flags ends as 2 or 4 = 6; an empty list
                        // gives 0.
                        flags = flags or 2
                    } else if (current is E.d_2) {
                        flags = flags or 1
                    } else if (current is E.m) {
                        flags = flags or 4
                    }
                }
                node.b.i(flags)
            }
            9 -> {
                val pagingData = value as K3.N0_2
                val mapper = source as (Any?) -> Any?
                val transform: suspend (Any?) -> Any? = { item -> mapper(item) }
                // Only the inner flow is replaced; b and c are carried over unchanged.
                val mapped = K3.N0_2(MappedFlow(pagingData.a, transform, 1), pagingData.b, pagingData.c, K3.M0.b)
                (target as FlowCollector<Any?>).emit(mapped)
            }
            10 -> {
                val packed = (value as r0.b_2).a
                val state = target as z.d_2
                // The mask clears bit 63 and bit 31, the sign bits of the two packed 32-bit
                // halves.
                val current = (state.d() as r0.b_2).a and 0x7fffffff7fffffffL
                // Launch when both offsets are specified and their low components differ; otherwise update directly.
                if (current != 9205357640488583168L && (0x7fffffff7fffffffL and packed) != 9205357640488583168L &&
                    Float.fromBits(((state.d() as r0.b_2).a and 0xffffffffL).toInt()) !=
                    Float.fromBits((packed and 0xffffffffL).toInt())
                ) {
                    val block = T.D_2(state, packed, null)
                    (source as CoroutineScope).launch(block = block as suspend CoroutineScope.() -> Unit)
                } else {
                    state.e(r0.b_2(packed))
                }
            }
            11 -> {
                val layoutInfo = value as i4.k_2
                // Only the first c_2 entry is sent; a layout without one emits nothing.
                val feature = (layoutInfo.a as Iterable<*>).firstOrNull { it is i4.c_2 } as? i4.c_2
                if (feature != null) {
                    (target as FlowCollector<Any?>).emit(feature)
                }
            }
            12 -> {
                val interaction = value as E.j_2
                val node = target as U.a_2
                if (interaction is E.m) {
                    // The factory is built once and cached in node.r for later presses.
                    var factory = node.r
                    if (factory == null) {
                        factory = a.a_2.o(node.q)
                        node.r = factory
                    }
                    val ripple = factory!!.a(node)
                    val size = node.u
                    val radius = node.v
                    // Color and alpha are read when the press starts, not updated afterwards.
                    val color = (node.e.getValue() as s0.p_2).a
                    val alpha = (node.p.getValue() as U.f_2).d
                    val onInvalidate = node.w
                    ripple.b(interaction, node.c, size, radius, color, alpha, onInvalidate)
                    (node.s as Z.I0_2).setValue(ripple)
                } else if (interaction is E.n_2) {
                    // A null ripple is skipped, so an n_2 or l_2 without an earlier m does
                    // nothing.
                    val ripple = (node.s as Z.I0_2).getValue() as U.j_2?
                    ripple?.d()
                } else if (interaction is E.l_2) {
                    val ripple = (node.s as Z.I0_2).getValue() as U.j_2?
                    ripple?.d()
                } else {
                    node.b.g(interaction, source as CoroutineScope)
                }
            }
            13 -> {
                val interaction = value as E.j_2
                val node = target as U.b_2
                if (interaction is E.o_2) {
                    if (node.G) {
                        node.I0(interaction)
                    } else {
                        node.H.a(interaction)
                    }
                } else {
                    // The state layer is created on first use and then reused.
                    var stateLayer = node.D
                    if (stateLayer == null) {
                        val rippleAlpha = node.C
                        val bounded = node.z
                        stateLayer = E0.u_2(bounded, rippleAlpha)
                        K0.f_2.m(node)
                        node.D = stateLayer
                    }
                    stateLayer.g(interaction, source as CoroutineScope)
                }
            }
            14 -> {
                val interaction = value as E.j_2
                val pressCount = target as Ref.IntRef
                if (interaction is E.m) {
                    // Counts m instances minus n_2 and l_2 instances; stray n_2 or l_2 can push it
                    // below zero, which still reads as not pressed.
                    pressCount.element++
                } else if (interaction is E.n_2) {
                    pressCount.element--
                } else if (interaction is E.l_2) {
                    pressCount.element--
                }
                // Two m instances followed by one n_2 leave 1, so the node stays pressed.
                val pressed = pressCount.element > 0
                val node = source as V.P2_2
                // The node is written and K0.f_2.n called only when the pressed state changes.
                if (node.A != pressed) {
                    node.A = pressed
                    K0.f_2.n(node)
                }
            }
            15 -> {
                val pagingData = value as K3.N0_2
                val viewModel = source as EpisodePagingViewModel
                val mapped = K3.B_2.b(pagingData) { item -> viewModel.toListItem(item) }
                (target as FlowCollector<Any?>).emit(mapped)
            }
            16 -> {
                val repository = (source as AccountStateViewModel).accountRepository
                val collector = target as FlowCollector<Any?>
                collector.emit(repository.load())
            }
            17 -> {
                val status = value as BlueStackAdapterStatus
                val initializer = source as P3.k_2
                val statuses = initializer.a as MutableMap<String, BlueStackAdapterStatus>
                // Keyed by provider, so a repeated status replaces the earlier one and the list
                // holds one entry per provider.
                statuses[status.provider] = status
                MNGDebugLog.d("MediationAdaptersInit", status.provider + " adapter initialization completed.")
                val list = initializer.a.values.toList()
                (target as FlowCollector<Any?>).emit(BlueStackInitializationStatus(list))
            }
            18 -> {
                val action = value as UserAction
                val handler = (source as ActionProcessor).handler
                val collector = target as FlowCollector<Any?>
                // With no else branch this compiles only while PrimaryAction and SecondaryAction
                // cover every UserAction.
                val result = when (action) {
                    is PrimaryAction -> handler.handlePrimary(action)
                    is SecondaryAction -> handler.handleSecondary(action)
                }
                collector.emit(result)
            }
            19 -> {
                val chapters = value as List<*>
                val filtered = java.util.ArrayList<Any?>()
                for (chapter in chapters) {
                    if ((chapter as OfflineChapter).podcastPermalink == (source as PodcastChaptersFilter).podcastPermalink) {
                        filtered.add(chapter)
                    }
                }
                (target as FlowCollector<Any?>).emit(filtered)
            }
            20 -> {
                val session = value as Session?
                val state = if (session?.user?.isPremium() == true) AccessGranted else AccessDenied
                (target as FlowCollector<Any?>).emit(state)
            }
            21 -> {
                val session = value as Session?
                val state = if (session?.user?.isAdFree() == true) AccessGranted else AccessDenied
                (target as FlowCollector<Any?>).emit(state)
            }
            22 -> {
                val bookmarks = value as List<*>
                val collector = target as FlowCollector<Any?>
                val withStatus = bookmarks.map { item ->
                    val bookmark = item as Bookmark
                    // Each first() suspends until that bookmark's status arrives; bookmarks are
                    // handled one after another and nothing is emitted until all have a status.
                    val status = (source as BookmarkStatusViewModel).repository.observeStatus(bookmark.id).first()
                    Pair(bookmark, status)
                }
                collector.emit(withStatus)
            }
            23 -> {
                val repository = (source as ProfileViewModel).accountRepository
                val collector = target as FlowCollector<Any?>
                val account = repository.load()
                // A null account emits nothing, so collectors keep the previous value.
                if (account != null) {
                    collector.emit(account)
                }
            }
            24 -> {
                val query = value as String?
                val state = if (!query.isNullOrEmpty()) {
                    SearchQuery(query, (source as SearchViewModel).settings.isOfflineMode)
                } else {
                    EmptySearch
                }
                (target as FlowCollector<Any?>).emit(state)
            }
            else -> applyUpdates(value as List<*>)
        }
    }
}
