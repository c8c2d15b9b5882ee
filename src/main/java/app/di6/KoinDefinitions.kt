/*
 * Builds one object per call, picking the builder from the selector fixed at construction, so a
 * given instance always runs the same branch. Most branches cast the first argument to Vh.b_2,
 * fetch each dependency by calling its a with the wanted class, cast the result and pass it to one
 * constructor. Some builders need objects made by others: AuthSessionHolder feeds
 * AuthStateProvider, which feeds the premium, payment, config and export clients, and the chapter
 * and stream controllers feed PlayerController. Branches 16 to 20 also need a value carried in the
 * second argument, and branches 12 and 15 compare or read list items instead.
 */
package app.di6

import account.AuthProvider
import app.playback2.ActionHandler
import app.playback2.ScanCoordinator
import app.ads4.AdManager
import android.app.Application
import android.os.Bundle
import android.preference.PreferenceManager
import wrappers.ConfigHolder
import auth.AuthSessionSource
import app.auth.AuthSessionHolder
import app.auth.AuthStateProvider
import app.auth.BearerTokenClearer
import browse.BrowseCache
import browse.BrowseStore
import app.browse.CategoryLoader
import app.auto.CarConnectionCollector
import app.auto.CarConnectionState
import cache.ChannelFilter
import cache.ChannelRepository
import app.playback7.ChapterRepository
import app.catalog.ItemClick
import time.Clock as Clock2
import com.norrelor.android.media.NorrelorMediaLibraryService
import com.norrelor.android.media.NorrelorMediaSessionService
import config.AppConfig
import connectivity.ConnectivityMonitor
import consent.CmpState
import dispatch.Dispatcher
import offline.ChapterDownloader
import offline.EpisodeSyncer
import app.export.ExportRepository
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import app.repository.ItemRepository
import app.repository.RemoteFetcher
import app.repository.TimeoutWatchdog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.dispatch3.SwitchLambda
import app.storage.LocalSource
import app.playback4.ExtendedMediaSessionCallback
import app.playback4.MediaSessionCallback
import network.NetworkStateSource
import notification.channel.NotificationChannels
import app.paging.PageLoader
import app.player2.ChapterPlaybackHandler
import app.player2.PlayerController
import app.player2.StreamPlaybackController
import player.AutoplayConfig
import player.AutoplayPolicy
import autoplay.CoroutineHolder
import autoplay.DeviceInfo
import player.OfflineChapterUpdate
import player.PlayableQueue
import autoplay.PlayableSourceBuilder
import autoplay.SourceSwitcher
import app.premium3.PaymentLinkClient
import premium.PremiumStatusClient
import prefs.Preferences
import app.playback.PermalinkQueueLoader
import app.playback.PodcastQueueRepository
import app.playback.RadioQueueUseCase
import config.ConfigSettings
import scheduling.Scheduler
import app.search.SearchService
import search.SearchRepository
import serviceparams.ServiceFactory
import app.media.bootstrap.ServiceProvider
import auth.session.RefreshSessionUseCase
import sessionstate.SessionState
import sessionstate.kind
import ads.flow.FirstValueReader
import ads.flow.SessionRunner
import ads.flow.StateHolder
import app.channels.EventTracker
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import androidx.media3.session.CommandButton
import com.google.common.collect.ImmutableList
import G7.b0_2
import n2.W_2
import n2.F0
import s2.j_2
import Sh.a
import Th.a
import Vh.a

/**
 * Koin definitions grouped in one function object; [selector] picks the definition to run.
 */
class KoinDefinitions(val selector: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Arguments arrive untyped and every branch casts them first, so a value of the wrong type
     * throws ClassCastException before any lookup or construction happens. For example, an
     * instance made with selector 4 returns a new AuthSessionHolder built from the
     * NetworkStateSource fetched through the first argument.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // The else branch makes this expression cover every Int, so any selector produces a value
        // and none throws for being out of range.
        return when (selector) {
            0 -> {
                val scope = p1 as Vh.b_2
                // The second argument is cast but not kept; the cast still rejects a value that is
                // not Sh.a_2, and the same holds in every branch that repeats it.
                p2 as Sh.a_2
                val config = scope.a(null, null, AppConfig::class) as AppConfig
                val refreshSession = scope.a(null, null, RefreshSessionUseCase::class) as RefreshSessionUseCase
                val preferences = scope.a(null, null, Preferences::class) as Preferences
                val authProvider = scope.a(null, null, AuthProvider::class) as AuthProvider
                val authSessionSource = scope.a(null, null, AuthSessionSource::class) as AuthSessionSource
                val firstValueReader = scope.a(null, null, FirstValueReader::class) as FirstValueReader
                // AuthenticatedHttpClientSetup gets all six fetched dependencies and serves as the
                // configuration of the new HttpClient; the trailing 0 is passed through as given.
                HttpClient(AuthenticatedHttpClientSetup(refreshSession, authProvider, authSessionSource, firstValueReader, config, preferences, 0))
            }
            1 -> {
                val scope = p1 as Vh.b_2
                p2 as Sh.a_2
                val config = scope.a(null, null, AppConfig::class) as AppConfig
                val authProvider = scope.a(null, null, AuthProvider::class) as AuthProvider
                // SwitchLambda is made with 13 plus the config and auth provider and is cast to
                // the configuration function type the HttpClient constructor expects, so an
                // instance of another type fails at this cast.
                HttpClient(SwitchLambda(13, config, authProvider) as HttpClientConfig<*>.() -> Unit)
            }
            2 -> {
                val scope = p1 as Vh.b_2
                p2 as Sh.a_2
                val authSessionHolder = scope.a(null, null, AuthSessionHolder::class) as AuthSessionHolder
                val config = scope.a(null, null, AppConfig::class) as AppConfig
                // AuthStateProvider joins the session holder from branch 4 with config, and
                // branches 5, 9, 10 and 13 each fetch it.
                AuthStateProvider(authSessionHolder, config)
            }
            3 -> {
                val scope = p1 as Vh.b_2
                p2 as Sh.a_2
                // This lookup passes Th.a_2 built from a name string as the second argument of a,
                // unlike the unnamed lookups; branches 5, 9 and 13 use the same name, while branch
                // 10 uses a different one.
                val client = scope.a(null, Th.a_2("internalNorrelorAuthenticatedHttpClient"), HttpClient::class) as HttpClient
                BearerTokenClearer(client)
            }
            4 -> {
                val scope = p1 as Vh.b_2
                p2 as Sh.a_2
                val networkStateSource = scope.a(null, null, NetworkStateSource::class) as NetworkStateSource
                // AuthSessionHolder depends only on NetworkStateSource, so it can be built before
                // any of the HTTP clients.
                AuthSessionHolder(networkStateSource)
            }
            5 -> {
                val scope = p1 as Vh.b_2
                p2 as Sh.a_2
                val client = scope.a(null, Th.a_2("internalNorrelorAuthenticatedHttpClient"), HttpClient::class) as HttpClient
                val authStateProvider = scope.a(null, null, AuthStateProvider::class) as AuthStateProvider
                // PremiumStatusClient is fetched again by branch 6 for ItemRepository and by
                // branch 7, so changing its constructor affects both.
                PremiumStatusClient(client, authStateProvider)
            }
            6 -> {
                val scope = p1 as Vh.b_2
                p2 as Sh.a_2
                val premiumStatusClient = scope.a(null, null, PremiumStatusClient::class) as PremiumStatusClient
                val sessionRunner = scope.a(null, null, SessionRunner::class) as SessionRunner
                ItemRepository(premiumStatusClient, sessionRunner)
            }
            7 -> {
                val scope = p1 as Vh.b_2
                p2 as Sh.a_2
                // Both lookups in this branch still run even though their results are not kept, so
                // a failure in either stops TimeoutWatchdog from being built.
                scope.a(null, null, PremiumStatusClient::class) as PremiumStatusClient
                scope.a(null, null, StateHolder::class) as StateHolder
                TimeoutWatchdog()
            }
            8 -> {
                val scope = p1 as Vh.b_2
                p2 as Sh.a_2
                val paymentLinkClient = scope.a(null, null, PaymentLinkClient::class) as PaymentLinkClient
                // RemoteFetcher needs the PaymentLinkClient that branch 9 builds from the named
                // client, auth state and config.
                RemoteFetcher(paymentLinkClient)
            }
            9 -> {
                val scope = p1 as Vh.b_2
                p2 as Sh.a_2
                val client = scope.a(null, Th.a_2("internalNorrelorAuthenticatedHttpClient"), HttpClient::class) as HttpClient
                val authStateProvider = scope.a(null, null, AuthStateProvider::class) as AuthStateProvider
                val config = scope.a(null, null, AppConfig::class) as AppConfig
                PaymentLinkClient(client, authStateProvider, config)
            }
            10 -> {
                val scope = p1 as Vh.b_2
                p2 as Sh.a_2
                // This is the only lookup here using the name internalUtilityHttpClient, so
                // ConfigSettings and, through branch 11, ConfigHolder do not receive the client
                // fetched under internalNorrelorAuthenticatedHttpClient.
                val client = scope.a(null, Th.a_2("internalUtilityHttpClient"), HttpClient::class) as HttpClient
                val authStateProvider = scope.a(null, null, AuthStateProvider::class) as AuthStateProvider
                ConfigSettings(client, authStateProvider)
            }
            11 -> {
                val scope = p1 as Vh.b_2
                p2 as Sh.a_2
                val configSettings = scope.a(null, null, ConfigSettings::class) as ConfigSettings
                ConfigHolder(configSettings)
            }
            12 -> {
                // The Int argument is only type-checked; the result comes from the item alone, so
                // two calls with different Ints and the same item return the same key.
                p1 as Int
                val item = p2 as ItemClick
                item.key()
            }
            13 -> {
                val scope = p1 as Vh.b_2
                p2 as Sh.a_2
                val client = scope.a(null, Th.a_2("internalNorrelorAuthenticatedHttpClient"), HttpClient::class) as HttpClient
                val authStateProvider = scope.a(null, null, AuthStateProvider::class) as AuthStateProvider
                // ExportRepository receives GlobalScope, so coroutines it starts there are not
                // cancelled with any scope handled in this file.
                ExportRepository(client, GlobalScope, authStateProvider)
            }
            14 -> {
                val scope = p1 as Vh.b_2
                p2 as Sh.a_2
                val stateHolder = scope.a(null, null, StateHolder::class) as StateHolder
                val scheduler = scope.a(null, null, Scheduler::class) as Scheduler
                val config = scope.a(null, null, AppConfig::class) as AppConfig
                // SearchService is later fetched by branch 25, so StreamPlaybackController depends
                // on StateHolder, Scheduler and config through it as well as directly.
                SearchService(stateHolder, scheduler, config)
            }
            15 -> {
                val oldItem = p1 as SessionState
                val newItem = p2 as SessionState
                // The result is a Boolean that is true only when both kind() and id match; two
                // states of the same kind with ids 5 and 5 give true, ids 5 and 6 give false, and
                // equal ids with different kinds also give false.
                oldItem.kind() == newItem.kind() && oldItem.id == newItem.id
            }
            16 -> {
                val scope = p1 as Vh.b_2
                val params = p2 as Sh.a_2
                // The CoroutineScope must come from the second argument rather than from a lookup;
                // if Sh.a_2 yields null for that class, Oh.b_2 is thrown with a message naming the
                // type and nothing is built.
                val value = params.a(CoroutineScope::class)
                if (value == null) {
                    val message = "No value found for type '" + Wh.a_2.a(CoroutineScope::class) + "'"
                    throw Oh.b_2(message)
                }
                val coroutineScope = value as CoroutineScope
                val scanCoordinator = scope.a(null, null, ScanCoordinator::class) as ScanCoordinator
                // Branches 19 and 20 fetch this object and launch their collector in its scope
                // property.
                CarConnectionState(coroutineScope, scanCoordinator)
            }
            17 -> {
                val scope = p1 as Vh.b_2
                val params = p2 as Sh.a_2
                // The same CoroutineScope check as branch 16 guards this builder, so the scope
                // must be supplied by whoever asks for an ExtendedMediaSessionCallback.
                val value = params.a(CoroutineScope::class)
                if (value == null) {
                    val message = "No value found for type '" + Wh.a_2.a(CoroutineScope::class) + "'"
                    throw Oh.b_2(message)
                }
                val coroutineScope = value as CoroutineScope
                val actionHandler = scope.a(null, null, ActionHandler::class) as ActionHandler
                val searchRepository = scope.a(null, null, SearchRepository::class) as SearchRepository
                val pageLoader = scope.a(null, null, PageLoader::class) as PageLoader
                val playableSourceBuilder = scope.a(null, null, PlayableSourceBuilder::class) as PlayableSourceBuilder
                val localSource = scope.a(null, null, LocalSource::class) as LocalSource
                val dispatcher = scope.a(null, null, Dispatcher::class) as Dispatcher
                val radioQueueUseCase = scope.a(null, null, RadioQueueUseCase::class) as RadioQueueUseCase
                val podcastQueueRepository = scope.a(null, null, PodcastQueueRepository::class) as PodcastQueueRepository
                val permalinkQueueLoader = scope.a(null, null, PermalinkQueueLoader::class) as PermalinkQueueLoader
                val config = scope.a(null, null, AppConfig::class) as AppConfig
                val categoryLoader = scope.a(null, null, CategoryLoader::class) as CategoryLoader
                val browseCache = scope.a(null, null, BrowseCache::class) as BrowseCache
                val browseStore = scope.a(null, null, BrowseStore::class) as BrowseStore
                // The first eleven arguments match branch 18; the last three are passed as
                // browseStore, browseCache, categoryLoader, which differs from the order they were
                // fetched, so edits must follow the constructor's order.
                ExtendedMediaSessionCallback(coroutineScope, actionHandler, searchRepository, pageLoader, playableSourceBuilder, localSource, dispatcher, radioQueueUseCase, podcastQueueRepository, permalinkQueueLoader, config, browseStore, browseCache, categoryLoader)
            }
            18 -> {
                val scope = p1 as Vh.b_2
                val params = p2 as Sh.a_2
                // MediaSessionCallback carries the same CoroutineScope requirement, and branch 19
                // is where it is fetched.
                val value = params.a(CoroutineScope::class)
                if (value == null) {
                    val message = "No value found for type '" + Wh.a_2.a(CoroutineScope::class) + "'"
                    throw Oh.b_2(message)
                }
                val coroutineScope = value as CoroutineScope
                val actionHandler = scope.a(null, null, ActionHandler::class) as ActionHandler
                val searchRepository = scope.a(null, null, SearchRepository::class) as SearchRepository
                val pageLoader = scope.a(null, null, PageLoader::class) as PageLoader
                val playableSourceBuilder = scope.a(null, null, PlayableSourceBuilder::class) as PlayableSourceBuilder
                val localSource = scope.a(null, null, LocalSource::class) as LocalSource
                val dispatcher = scope.a(null, null, Dispatcher::class) as Dispatcher
                val radioQueueUseCase = scope.a(null, null, RadioQueueUseCase::class) as RadioQueueUseCase
                val podcastQueueRepository = scope.a(null, null, PodcastQueueRepository::class) as PodcastQueueRepository
                val permalinkQueueLoader = scope.a(null, null, PermalinkQueueLoader::class) as PermalinkQueueLoader
                val config = scope.a(null, null, AppConfig::class) as AppConfig
                MediaSessionCallback(coroutineScope, actionHandler, searchRepository, pageLoader, playableSourceBuilder, localSource, dispatcher, radioQueueUseCase, podcastQueueRepository, permalinkQueueLoader, config)
            }
            19 -> {
                val scope = p1 as Vh.b_2
                val params = p2 as Sh.a_2
                // The session service must be supplied in the second argument; without it Oh.b_2
                // is thrown before the player or callback is fetched.
                val value = params.a(NorrelorMediaSessionService::class)
                if (value == null) {
                    val message = "No value found for type '" + Wh.a_2.a(NorrelorMediaSessionService::class) + "'"
                    throw Oh.b_2(message)
                }
                val service = value as NorrelorMediaSessionService
                val player = scope.a(null, null, W_2::class) as W_2
                q2.d_2.b(player.F0())
                val tokenExtras = Bundle()
                val sessionExtras = Bundle()
                val defaultList = b0_2.b
                // One empty ImmutableList is reused for the custom layout, media button
                // preferences and media item commands, so the session starts with no custom
                // command buttons.
                val emptyList = ImmutableList.of<CommandButton>()
                // The callback and the car connection state are fetched with ServiceFactory
                // wrapping the service, with 1 and 2 respectively, as the first argument of a;
                // both numbers are passed through as given.
                val callback = scope.a(ServiceFactory(service, 1), null, MediaSessionCallback::class) as MediaSessionCallback
                val carConnectionState = scope.a(ServiceFactory(service, 2), null, CarConnectionState::class) as CarConnectionState
                val bitmapLoader = j_2(service)
                val cachedBitmapLoader = com.soltebex.sdk.perf.util.h_2(bitmapLoader)
                // Token and session extras are new empty Bundles on every run, and the bitmap
                // loader given to the session is h_2 wrapping j_2 built from the service.
                val session = MediaSession.Builder(service, player).setCustomLayout(emptyList).setMediaButtonPreferences(emptyList).setCommandButtonsForMediaItems(emptyList).setCallback(callback).setExtras(tokenExtras).setSessionExtras(sessionExtras).setBitmapLoader(cachedBitmapLoader).build()
                val collector = CarConnectionCollector(carConnectionState, session)
                // Runs the collector in the car connection state's own scope
                @Suppress("UNCHECKED_CAST")
                carConnectionState.scope.launch { collector.run() }
                session
            }
            20 -> {
                val scope = p1 as Vh.b_2
                val params = p2 as Sh.a_2
                val value = params.a(NorrelorMediaLibraryService::class)
                if (value == null) {
                    val message = "No value found for type '" + Wh.a_2.a(NorrelorMediaLibraryService::class) + "'"
                    throw Oh.b_2(message)
                }
                val service = value as NorrelorMediaLibraryService
                val player = scope.a(null, null, W_2::class) as W_2
                // For the library service the callback is fetched before the session exists and is
                // handed to the builder's constructor, since MediaLibrarySession.Builder takes it
                // there instead of through setCallback.
                val callback = scope.a(ServiceProvider(service, 2), null, ExtendedMediaSessionCallback::class) as ExtendedMediaSessionCallback
                q2.d_2.b(player.F0())
                val tokenExtras = Bundle()
                val sessionExtras = Bundle()
                val defaultList = b0_2.b
                val emptyList = ImmutableList.of<CommandButton>()
                // ServiceProvider here uses 2 for the callback and 3 for the car connection state,
                // numbers passed through as given, differing from the ServiceFactory values in
                // branch 19.
                val carConnectionState = scope.a(ServiceProvider(service, 3), null, CarConnectionState::class) as CarConnectionState
                val bitmapLoader = j_2(service)
                val cachedBitmapLoader = com.soltebex.sdk.perf.util.h_2(bitmapLoader)
                val session = MediaLibraryService.MediaLibrarySession.Builder(service, player, callback).setCustomLayout(emptyList).setMediaButtonPreferences(emptyList).setCommandButtonsForMediaItems(emptyList).setExtras(tokenExtras).setSessionExtras(sessionExtras).setBitmapLoader(cachedBitmapLoader).build()
                val collector = CarConnectionCollector(carConnectionState, session)
                // Runs the collector in the car connection state's own scope
                @Suppress("UNCHECKED_CAST")
                carConnectionState.scope.launch { collector.run() }
                session
            }
            21 -> {
                p1 as Vh.b_2
                p2 as Sh.a_2
                // ChannelRepository and ChannelFilter in the next branch are built with no
                // dependencies; only the argument casts can fail.
                ChannelRepository()
            }
            22 -> {
                p1 as Vh.b_2
                p2 as Sh.a_2
                ChannelFilter()
            }
            23 -> {
                val scope = p1 as Vh.b_2
                p2 as Sh.a_2
                // The Context comes from i.a_2.h applied to the first argument, and AdManager is
                // given GlobalScope in the same way ExportRepository is.
                val context = i.a_2.h(scope)
                val config = scope.a(null, null, AppConfig::class) as AppConfig
                val firstValueReader = scope.a(null, null, FirstValueReader::class) as FirstValueReader
                val cmpState = scope.a(null, null, CmpState::class) as CmpState
                AdManager(context, config, firstValueReader, cmpState, GlobalScope)
            }
            24 -> {
                val scope = p1 as Vh.b_2
                p2 as Sh.a_2
                val episodeSyncer = scope.a(null, null, EpisodeSyncer::class) as EpisodeSyncer
                val chapterDownloader = scope.a(null, null, ChapterDownloader::class) as ChapterDownloader
                val sourceSwitcher = scope.a(null, null, SourceSwitcher::class) as SourceSwitcher
                val chapterRepository = scope.a(null, null, ChapterRepository::class) as ChapterRepository
                val clock = scope.a(null, null, Clock2::class) as Clock2
                // ChapterPlaybackHandler and the StreamPlaybackController from branch 25 are both
                // fetched by branch 26, so their construction feeds PlayerController.
                ChapterPlaybackHandler(episodeSyncer, chapterDownloader, sourceSwitcher, chapterRepository, clock)
            }
            25 -> {
                val scope = p1 as Vh.b_2
                p2 as Sh.a_2
                val searchService = scope.a(null, null, SearchService::class) as SearchService
                val stateHolder = scope.a(null, null, StateHolder::class) as StateHolder
                val config = scope.a(null, null, AppConfig::class) as AppConfig
                val clock = scope.a(null, null, Clock2::class) as Clock2
                StreamPlaybackController(searchService, stateHolder, config, clock)
            }
            26 -> {
                val scope = p1 as Vh.b_2
                p2 as Sh.a_2
                val coroutineHolder = scope.a(null, null, CoroutineHolder::class) as CoroutineHolder
                val sourceSwitcher = scope.a(null, null, SourceSwitcher::class) as SourceSwitcher
                val deviceInfo = scope.a(null, null, DeviceInfo::class) as DeviceInfo
                val autoplayConfig = scope.a(null, null, AutoplayConfig::class) as AutoplayConfig
                val eventTracker = scope.a(null, null, EventTracker::class) as EventTracker
                val offlineChapterUpdate = scope.a(null, null, OfflineChapterUpdate::class) as OfflineChapterUpdate
                val autoplayPolicy = scope.a(null, null, AutoplayPolicy::class) as AutoplayPolicy
                val playableQueue = scope.a(null, null, PlayableQueue::class) as PlayableQueue
                val chapterPlaybackHandler = scope.a(null, null, ChapterPlaybackHandler::class) as ChapterPlaybackHandler
                val streamPlaybackController = scope.a(null, null, StreamPlaybackController::class) as StreamPlaybackController
                val authProvider = scope.a(null, null, AuthProvider::class) as AuthProvider
                val clock = scope.a(null, null, Clock2::class) as Clock2
                // PlayerController takes twelve dependencies in an order different from the lookup
                // order above; arguments must follow the constructor, and the chapter and stream
                // controllers come from branches 24 and 25.
                PlayerController(coroutineHolder, playableQueue, autoplayPolicy, offlineChapterUpdate, deviceInfo, sourceSwitcher, autoplayConfig, eventTracker, authProvider, chapterPlaybackHandler, streamPlaybackController, clock)
            }
            27 -> {
                val scope = p1 as Vh.b_2
                p2 as Sh.a_2
                // Any Exception thrown by the Application lookup or its cast is replaced with
                // Ch.a_2 carrying a message about androidContext(), and the 0 is passed through as
                // given.
                val application = try {
                    scope.a(null, null, Application::class) as Application
                } catch (e: Exception) {
                    throw Ch.a_2(
                        "Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.",
                        0
                    )
                }
                // The result is the Application's default SharedPreferences, so every caller reads
                // and writes the same preference file.
                PreferenceManager.getDefaultSharedPreferences(application)
            }
            28 -> {
                p1 as Vh.b_2
                p2 as Sh.a_2
                // ConnectivityMonitor is built without dependencies and with no lookups.
                ConnectivityMonitor()
            }
            else -> {
                // Every selector outside 0 to 28, negative ones included, lands here and returns
                // the NotificationChannels object itself, the same instance on each call.
                p1 as Vh.b_2
                p2 as Sh.a_2
                NotificationChannels
            }
        }
    }
}
