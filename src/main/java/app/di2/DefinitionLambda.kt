/*
 * Supplies the construction code for a Koin module. Each DefinitionLambda is a Function2 of Scope
 * and ParametersHolder, the shape Koin uses for a definition, and the index fixed at construction
 * picks which branch its invoke runs: 0 through 28, or a fallback. A branch resolves its
 * dependencies from the scope by type, in two cases also by a string qualifier, and only index 24
 * reads a caller-supplied parameter. Several branches hand GlobalScope to the object they build.
 * Nothing is cached here, so whether a result is reused depends on how the lambda is registered.
 */
package app.di2

import ads.flow.RequestFactory
import ads.flow.SessionInitializer
import ads.flow.SessionRunner
import ads.flow.StateHolder
import app.ads.AdRecord
import app.auth.AuthStateProvider
import app.auth.spotify.SpotifyAuthLauncher
import cache.ChannelFilter
import cache.ChannelRepository
import app.channels.ChannelObserver
import app.channels.EventTracker
import consent.CmpState
import app.config.AppConfig
import app.consent.ConsentManager
import app.consent.ConsentStore
import app.localdb.PlaybackResumptionRepository as ContentService
import app.device.AndroidIdProvider
import wrappers.ConfigHolder
import app.flow2.ImageUrlCache
import app.image.cache.ImageCache
import app.map.MapOverlay
import app.map.MapRenderer
import images.MapProvider
import app.mediator.Mediator
import navigation.Navigator
import navigation.RouteHandler
import navigation.RouteResolver
import connectivity.ConnectivityMonitor
import app.offline2.ChapterMetadataSource
import app.offline2.CombinedMetadataSource
import app.offline2.DownloadRepository
import app.paging.CountryStationSource
import app.paging.RadioSource
import app.paging.ReportBundle
import app.flow.ChannelEmitter as PaywallArgs
import app.playback.PlaybackRepository
import app.playback2.ActionHandler
import app.playback2.ScanCoordinator
import app.playback2.ScanFilter
import app.playback2.ScanMapper
import app.playback2.ScanProcessor
import app.playback2.ScanReader
import app.playback3.ConsentViewModel
import app.font2.PlayerFactory
import app.player.PlayerState2
import app.player4.PlayerController
import app.prefs.Preferences
import app.premium.GoPremiumViewModel
import app.search.SearchService
import app.radio.RadioContentFetcher
import app.registry.ComponentRegistry
import app.repository.RemoteFetcher
import scheduling.Scheduler
import app.search.SearchRepository
import app.storage.LocalSource
import app.remote.RemoteSource
import app.sources.StationDataSource
import app.sources.StationListener
import app.storage.ConfigStore
import app.sync2.SyncController
import payment.CookieStore
import purchase.PreferenceStore
import payment.SessionCache
import premium.PremiumPriceProvider as SettingsStore
import payment.UserStore
import app.remote.WeatherRemote
import app.catalog.CatalogApi
import lifecycle.Disposable
import app.state2.StateCoordinator
import aurora.AuroraParams
import login.SessionRestorer as ArticleCache
import auth.session.LogoutUseCase
import autoplay.AnalyticsTracker
import autoplay.AppSettings
import autoplay.CoroutineHolder
import autoplay.DeviceInfo
import io.ktor.client.HttpClient
import kotlinx.coroutines.GlobalScope
import library.items.ItemDispatcher
import offline.ChapterDownloader
import offline.ContentParser
import offline.EpisodeSyncer
import offline.FeedParser
import offline.ItemFinder
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

// Koin definition lambdas merged into one class, selected by index.
class DefinitionLambda(val index: Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Each call builds a new object for this index. Every lookup runs before its constructor, so a
     * scope.get that finds no definition throws before the object exists. Indices outside 0 to 28,
     * including negatives, reach the else branch.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = when (index) {
        // androidContext() only resolves if the Koin application was started with an Android
        // context; otherwise this throws, as do indices 4, 12, 13, 14 and 17.
        0 -> ImageCache(scope.androidContext(), scope.get<ConfigStore>())
        1 -> AdRecord()
        // ContentService is an import alias for PlaybackResumptionRepository. Index 3 asks for the
        // same type, so RemoteSource and LocalSource get whatever instance the scope holds for it,
        // one shared object if that is a single definition.
        2 -> RemoteSource(scope.get<ContentService>())
        3 -> LocalSource(scope.get<ContentService>())
        4 -> ComponentRegistry(scope.androidContext())
        5 -> {
            val registry = scope.get<ComponentRegistry>()
            // Indices 5 and 6 resolve the same three dependencies in the same order and differ
            // only in the class they build.
            ScanProcessor(scope.get<StateHolder>(), registry, scope.get<AppConfig>())
        }
        6 -> {
            val registry = scope.get<ComponentRegistry>()
            ScanReader(scope.get<StateHolder>(), registry, scope.get<AppConfig>())
        }
        7 -> {
            scope.get<ComponentRegistry>()
            ScanFilter()
        }
        8 -> {
            val playbackRepository = scope.get<PlaybackRepository>()
            val processor = scope.get<ScanProcessor>()
            val reader = scope.get<ScanReader>()
            val filter = scope.get<ScanFilter>()
            // ScanProcessor, ScanReader and ScanFilter are looked up by type. Their constructors
            // appear in indices 5, 6 and 7, so those definitions must be registered for this one
            // to resolve.
            ScanCoordinator(scope.get<StateHolder>(), playbackRepository, processor, reader, filter)
        }
        9 -> ScanMapper(scope.get<StateHolder>(), scope.get<EventTracker>())
        10 -> {
            // A registered Disposable cannot be used here
            if (scope.getOrNull<Disposable>() != null) {
                throw ClassCastException()
            }
            ActionHandler(
                scope.get<AppSettings>(),
                scope.get<ScanMapper>(),
                scope.get<SearchService>(),
                scope.get<DeviceInfo>(),
                scope.get<CoroutineHolder>(),
                scope.get<ChapterDownloader>(),
                scope.get<EpisodeSyncer>(),
                scope.get<Mediator>()
            )
        }
        11 -> ConsentManager()
        12 -> {
            scope.androidContext()
            ConsentStore()
        }
        // Index 14 resolves AuroraParams by type, so this definition must be registered for the
        // ImageUrlCache branch to succeed.
        13 -> AuroraParams(scope.androidContext(), scope.get<ConfigHolder>())
        14 -> {
            val context = scope.androidContext()
            val playbackRepository = scope.get<PlaybackRepository>()
            val auroraParams = scope.get<AuroraParams>()
            val channelRepository = scope.get<ChannelRepository>()
            val connectivityMonitor = scope.get<ConnectivityMonitor>()
            val config = scope.get<AppConfig>()
            val channelFilter = scope.get<ChannelFilter>()
            // Arguments go in a different order from the lookups above, with channelFilter before
            // connectivityMonitor, to match the positional constructor. GlobalScope is not tied to
            // any Koin scope and is never cancelled when one closes.
            ImageUrlCache(context, playbackRepository, auroraParams, channelRepository, channelFilter, connectivityMonitor, config, GlobalScope)
        }
        15 -> MapRenderer(scope.get<MapProvider>())
        16 -> MapOverlay(scope.get<MapProvider>())
        17 -> AndroidIdProvider(scope.androidContext())
        // The qualifier string must equal the one the HttpClient was registered under; an
        // unqualified HttpClient does not satisfy this lookup. Index 26 uses the same qualifier.
        18 -> RadioContentFetcher(
            scope.get<HttpClient>(StringQualifier("internalNorrelorAuthenticatedHttpClient")),
            scope.get<AuthStateProvider>()
        )
        // RadioContentFetcher is the type built by index 18, so that definition has to be
        // registered before this one can resolve.
        19 -> DownloadRepository(
            scope.get<AppSettings>(),
            scope.get<RadioContentFetcher>(),
            scope.get<RadioSource>(),
            scope.get<ChannelObserver>(),
            scope.get<SessionRunner>(),
            scope.get<Scheduler>(),
            GlobalScope
        )
        20 -> {
            val settings = scope.get<AppSettings>()
            val radioSource = scope.get<RadioSource>()
            val reportBundle = scope.get<ReportBundle>()
            val channelObserver = scope.get<ChannelObserver>()
            val episodeSyncer = scope.get<EpisodeSyncer>()
            val chapterDownloader = scope.get<ChapterDownloader>()
            val itemFinder = scope.get<ItemFinder>()
            // Lookup order and argument order differ. For example, itemFinder, resolved seventh,
            // is passed third, so any reordering must follow the constructor, not the locals.
            ChapterMetadataSource(settings, channelObserver, itemFinder, reportBundle, chapterDownloader, episodeSyncer, radioSource)
        }
        // getAll returns every instance bound to StationListener in the scope and an empty list
        // when there are none, so this branch does not fail for lack of listeners.
        21 -> CombinedMetadataSource(scope.get<AppSettings>(), scope.getAll<StationListener>(), GlobalScope)
        22 -> PlaybackRepository(scope.get<StationDataSource>())
        23 -> {
            val requestFactory = scope.get<SessionInitializer>()
            val navigator = scope.get<Navigator>()
            val sessionRunner = scope.get<RequestFactory>()
            // getOrNull lets this definition succeed without a SpotifyAuthLauncher, in which case
            // ConsentViewModel receives null for that argument. The local names do not match their
            // types: requestFactory holds a SessionInitializer and sessionRunner holds a
            // RequestFactory.
            val spotifyAuthLauncher = scope.getOrNull<SpotifyAuthLauncher>()
            val routeResolver = scope.get<RouteResolver>()
            val routeHandler = scope.get<RouteHandler>()
            val preferenceStore = scope.get<PreferenceStore>()
            val preferences = scope.get<Preferences>()
            val logoutUseCase = scope.get<LogoutUseCase>()
            val mediator = scope.get<Mediator>()
            val articleCache = scope.get<ArticleCache>()
            val settingsStore = scope.get<SettingsStore>()
            val config = scope.get<AppConfig>()
            val cmpState = scope.get<CmpState>()
            ConsentViewModel(
                requestFactory,
                sessionRunner,
                navigator,
                routeResolver,
                routeHandler,
                preferenceStore,
                spotifyAuthLauncher,
                articleCache,
                settingsStore,
                logoutUseCase,
                preferences,
                config,
                mediator,
                cmpState
            )
        }
        24 -> {
            // params.get finds the value by type among those passed at the injection site. The
            // caller must therefore supply a ChannelEmitter, imported as PaywallArgs; without one,
            // creation fails before any scope lookup runs.
            val args = params.get<PaywallArgs>()
            val sessionRunner = scope.get<RequestFactory>()
            val remoteFetcher = scope.get<RemoteFetcher>()
            val sessionInitializer = scope.get<SessionRunner>()
            val cookieStore = scope.get<CookieStore>()
            val config = scope.get<AppConfig>()
            val sessionCache = scope.get<SessionCache>()
            val userStore = scope.get<UserStore>()
            val settingsStore = scope.get<SettingsStore>()
            val mediator = scope.get<Mediator>()
            // As in index 23, the names are swapped: sessionInitializer holds a SessionRunner and
            // is passed fifth, after cookieStore, while sessionRunner holds a RequestFactory and
            // is passed second.
            GoPremiumViewModel(
                args,
                sessionRunner,
                remoteFetcher,
                cookieStore,
                sessionInitializer,
                sessionCache,
                settingsStore,
                userStore,
                config,
                mediator
            )
        }
        // WeatherRemote is the type built by index 26, so SearchRepository depends on that
        // branch's qualified HttpClient as well.
        25 -> SearchRepository(scope.get<WeatherRemote>(), scope.get<AppConfig>())
        26 -> WeatherRemote(
            scope.get<HttpClient>(StringQualifier("internalNorrelorAuthenticatedHttpClient")),
            scope.get<ItemDispatcher>(),
            scope.get<AuthStateProvider>()
        )
        // StateCoordinator receives GlobalScope as its last argument, the same scope handed to
        // indices 14, 19, 21 and 28.
        27 -> StateCoordinator(
            scope.get<SessionRunner>(),
            scope.get<AnalyticsTracker>(),
            scope.get<PlayerState2>(),
            scope.get<PlayerController>(),
            GlobalScope
        )
        // CatalogApi is the only scope lookup here; the coroutine scope is the shared GlobalScope
        // rather than one resolved from Koin.
        28 -> SyncController(scope.get<CatalogApi>(), GlobalScope)
        else -> {
            scope.get<AnalyticsTracker>()
            // The fallback always builds PlayerFactory with the fixed argument 0. An unexpected
            // index therefore yields a PlayerFactory rather than an error.
            PlayerFactory(0)
        }
    }
}
