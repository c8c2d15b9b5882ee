/*
 * Builds the objects for the offline, sync, paging, billing and networking layers, choosing one by
 * a numeric definition id, so a single class serves as the factory body for many Koin definitions.
 * Each id looks up its collaborators in the Koin scope with get and passes them to a constructor,
 * so the ids form a chain. The page repository (27) feeds the radio and station sources, and the
 * station source (23) feeds the remote page source (26). That source, the report bundle (25) and
 * the item cache (12) feed the podcast repository (11), which the chapter downloader (13) needs.
 * Lookups happen when a definition is resolved, so a missing definition fails then.
 */
package app.di7

import ads.flow.FirstValueReader
import ads.flow.RequestFactory
import ads.flow.StateHolder
import android.content.Context
import app.analytics.AnalyticsTracker
import app.auth.AuthStateProvider
import app.billing.PremiumPurchaseManager
import app.cache.CacheManager
import app.localdb.OfflineChapterRepository
import app.network.urls.PageRepository
import app.offline.download.PodcastFileCleaner
import app.paging.CountryRadioSource
import app.paging.CountryStationSource
import app.paging.CrashlyticsCallback
import app.paging.CrashlyticsNoopListener
import app.paging.RadioSource
import app.paging.RemotePageSource
import app.paging.ReportBundle
import app.paging.ReportContext
import app.paging.SearchSource
import app.paging.SettingsBundle
import app.playback7.ChapterContentLoader
import app.playback7.ChapterTrackLoader
import app.sync.SyncRepository
import autoplay.AppSettings
import billing.PurchaseVerifier
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import library.items.ItemDispatcher
import offline.ChapterCache
import offline.ChapterDownloader
import offline.ContentParser
import offline.EpisodeResolver
import offline.EpisodeSyncer
import offline.FeedParser
import offline.FeedSource
import offline.ItemCache
import offline.ItemFinder
import offline.OfflineChapterStore
import offline.OfflineEpisodeStore
import offline.OfflinePodcastStore
import offline.OfflineProgressStore
import offline.OfflineSyncStore
import offline.PodcastRepository
import offline.SessionProvider
import offline.SoftDeletedChapterCleaner
import offline.SyncedItemSource
import offline.UserResolver
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * The class matches Koin's definition type Scope.(ParametersHolder) -> T, so an instance can be
 * registered as a definition lambda. Koin calls it when it needs the object, and definitionId
 * picks which constructor branch runs.
 */
internal class DependencyDefinitions(val definitionId: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Every branch takes its dependencies from the scope alone and never reads the parameters
     * holder, so values passed with parametersOf do not change what is built here.
     */
    override operator fun invoke(bundle: Scope, listType: ParametersHolder): Any {
        return when (this.definitionId) {
            0 -> {
                val repository: OfflineChapterRepository = bundle.get<OfflineChapterRepository>()
                val fileCleaner: PodcastFileCleaner = bundle.get<PodcastFileCleaner>()
                // Named arguments bind by parameter name, so the repository and cleaner keep their
                // pairing even if the constructor reorders its parameters.
                return SoftDeletedChapterCleaner(
                    database = repository,
                    fileStorage = fileCleaner
                )
            }

            1 -> {
                val repository: OfflineChapterRepository = bundle.get<OfflineChapterRepository>()
                val sessionProvider: SessionProvider = bundle.get<SessionProvider>()
                return SyncedItemSource(
                    session = sessionProvider,
                    database = repository
                )
            }

            2 -> {
                // Depends on definition 1, so a SyncedItemSource must be resolvable from this
                // scope for an ItemFinder to be built.
                val syncedSource: SyncedItemSource = bundle.get<SyncedItemSource>()
                return ItemFinder(source = syncedSource)
            }

            3 -> {
                val fileCleaner: PodcastFileCleaner = bundle.get<PodcastFileCleaner>()
                return ContentParser(fileCleaner = fileCleaner)
            }

            // Ids 4 to 8 each build a store from the same two dependencies, StateHolder and
            // OfflineChapterRepository. Whether the stores share those instances depends on how
            // the two types are registered.
            4 -> {
                val stateHolder: StateHolder = bundle.get<StateHolder>()
                val repository: OfflineChapterRepository = bundle.get<OfflineChapterRepository>()
                return OfflineChapterStore(scope = stateHolder, repository = repository)
            }

            5 -> {
                val stateHolder: StateHolder = bundle.get<StateHolder>()
                val repository: OfflineChapterRepository = bundle.get<OfflineChapterRepository>()
                return OfflinePodcastStore(scope = stateHolder, repository = repository)
            }

            6 -> {
                val stateHolder: StateHolder = bundle.get<StateHolder>()
                val repository: OfflineChapterRepository = bundle.get<OfflineChapterRepository>()
                return OfflineEpisodeStore(scope = stateHolder, repository = repository)
            }

            7 -> {
                val stateHolder: StateHolder = bundle.get<StateHolder>()
                val repository: OfflineChapterRepository = bundle.get<OfflineChapterRepository>()
                return OfflineSyncStore(scope = stateHolder, repository = repository)
            }

            8 -> {
                val stateHolder: StateHolder = bundle.get<StateHolder>()
                val repository: OfflineChapterRepository = bundle.get<OfflineChapterRepository>()
                return OfflineProgressStore(scope = stateHolder, repository = repository)
            }

            9 -> {
                val userResolver: UserResolver = bundle.get<UserResolver>()
                val repository: OfflineChapterRepository = bundle.get<OfflineChapterRepository>()
                val episodeSyncer: EpisodeSyncer = bundle.get<EpisodeSyncer>()
                return ChapterCache()
            }

            10 -> {
                val requestFactory: RequestFactory = bundle.get<RequestFactory>()
                val repository: OfflineChapterRepository = bundle.get<OfflineChapterRepository>()
                val userResolver: UserResolver = bundle.get<UserResolver>()
                // Needs the cleaner from id 0, which in turn needs the chapter repository and file
                // cleaner, so resolving id 10 builds that chain first.
                val cleaner: SoftDeletedChapterCleaner =
                    bundle.get<SoftDeletedChapterCleaner>()
                // GlobalScope is not cancelled with any Koin scope, so coroutines launched on it
                // by SyncRepository are not bound to the scope that created the repository.
                val applicationScope: CoroutineScope = GlobalScope
                return SyncRepository(
                    requestFactory = requestFactory,
                    repository = repository,
                    userResolver = userResolver,
                    cleaner = cleaner,
                    applicationScope = applicationScope
                )
            }

            11 -> {
                val stateHolder: StateHolder = bundle.get<StateHolder>()
                val reportBundle: ReportBundle = bundle.get<ReportBundle>()
                val remotePageSource: RemotePageSource = bundle.get<RemotePageSource>()
                val searchSource: SearchSource = bundle.get<SearchSource>()
                val itemCache: ItemCache = bundle.get<ItemCache>()
                // The argument names differ from the dependency types; for example, database
                // receives the StateHolder. Binding is by name, so a rename on either side needs
                // the other side checked.
                return PodcastRepository(
                    database = stateHolder,
                    remoteSource = reportBundle,
                    remoteStore = remotePageSource,
                    episodeStore = searchSource,
                    localStore = itemCache
                )
            }

            12 -> {
                val repository: OfflineChapterRepository = bundle.get<OfflineChapterRepository>()
                return ItemCache(repository)
            }

            13 -> {
                val repository: OfflineChapterRepository = bundle.get<OfflineChapterRepository>()
                val stateHolder: StateHolder = bundle.get<StateHolder>()
                val podcastRepository: PodcastRepository = bundle.get<PodcastRepository>()
                val fileCleaner: PodcastFileCleaner = bundle.get<PodcastFileCleaner>()
                // Passed by position, so this order must follow the constructor's parameter order.
                // The four types differ, so a mismatch fails to compile rather than silently
                // swapping values.
                return ChapterDownloader(
                    repository,
                    stateHolder,
                    podcastRepository,
                    fileCleaner
                )
            }

            14 -> {
                val userResolver: UserResolver = bundle.get<UserResolver>()
                val repository: OfflineChapterRepository = bundle.get<OfflineChapterRepository>()
                val fileCleaner: PodcastFileCleaner = bundle.get<PodcastFileCleaner>()
                val appSettings: AppSettings = bundle.get<AppSettings>()
                // Also passed by position in constructor order. It needs AppSettings in addition
                // to the user resolver, chapter repository and file cleaner.
                return EpisodeSyncer(
                    userResolver,
                    repository,
                    fileCleaner,
                    appSettings
                )
            }

            15 -> {
                val fileCleaner: PodcastFileCleaner = bundle.get<PodcastFileCleaner>()
                return EpisodeResolver()
            }

            16 -> {
                // Ids 16 and 17 both build on the SyncRepository from id 10, so they also pull in
                // its GlobalScope and cleaner chain.
                val syncRepository: SyncRepository = bundle.get<SyncRepository>()
                return FeedParser(syncRepository = syncRepository)
            }

            17 -> {
                val syncRepository: SyncRepository = bundle.get<SyncRepository>()
                return FeedSource(syncRepository = syncRepository)
            }

            18 -> {
                // androidContext throws if Koin was started without an Android context, so this
                // definition resolves only in a Koin started with one.
                val context: Context = bundle.androidContext()
                val purchaseVerifier: PurchaseVerifier = bundle.get<PurchaseVerifier>()
                val applicationScope = GlobalScope
                return PremiumPurchaseManager(
                    context = context,
                    repository = purchaseVerifier,
                    scope = applicationScope
                )
            }

            19 -> {
                // The CacheManager is looked up by qualifier, so the radio source gets the cache
                // registered under the radio qualifier and never the one id 23 uses. An
                // unqualified CacheManager definition would not satisfy this get.
                val cacheManager: CacheManager =
                    bundle.get<CacheManager>(qualifier = StringQualifier("privateRadioMemoryCache"))
                val pageRepository: PageRepository = bundle.get<PageRepository>()
                return RadioSource(
                    dispatcher = cacheManager,
                    api = pageRepository
                )
            }

            20 -> {
                val pageRepository: PageRepository = bundle.get<PageRepository>()
                return CrashlyticsCallback()
            }

            21 -> {
                val pageRepository: PageRepository = bundle.get<PageRepository>()
                return CountryRadioSource(api = pageRepository)
            }

            22 -> {
                val pageRepository: PageRepository = bundle.get<PageRepository>()
                return CrashlyticsNoopListener()
            }

            23 -> {
                // Uses the podcast-qualified cache, which keeps station results apart from the
                // radio source's cache of id 19.
                val cacheManager: CacheManager =
                    bundle.get<CacheManager>(qualifier = StringQualifier("privatePodcastMemoryCache"))
                val pageRepository: PageRepository = bundle.get<PageRepository>()
                return CountryStationSource(
                    dispatcher = cacheManager,
                    api = pageRepository
                )
            }

            24 -> {
                val pageRepository: PageRepository = bundle.get<PageRepository>()
                val trackLoader: ChapterTrackLoader = bundle.get<ChapterTrackLoader>()
                val firstValueReader: FirstValueReader = bundle.get<FirstValueReader>()
                val itemFinder: ItemFinder = bundle.get<ItemFinder>()
                // The ItemFinder is passed third and the FirstValueReader fourth, unlike the order
                // they are fetched in. The constructor's parameter order is what counts.
                return SettingsBundle(
                    pageRepository,
                    trackLoader,
                    itemFinder,
                    firstValueReader
                )
            }

            25 -> {
                val reportContext: ReportContext = bundle.get<ReportContext>()
                val contentLoader: ChapterContentLoader = bundle.get<ChapterContentLoader>()
                val itemFinder: ItemFinder = bundle.get<ItemFinder>()
                return ReportBundle(
                    reportContext,
                    contentLoader,
                    itemFinder
                )
            }

            26 -> {
                val reportContext: ReportContext = bundle.get<ReportContext>()
                val stationSource: CountryStationSource = bundle.get<CountryStationSource>()
                // Takes the CountryStationSource from id 23, so this page source indirectly uses
                // the podcast-qualified cache and the page repository of id 27.
                return RemotePageSource(
                    gatewayService = reportContext,
                    podcastService = stationSource
                )
            }

            27 -> {
                // The HttpClient is looked up by qualifier, so a plain, unqualified HttpClient
                // definition will not satisfy this get.
                val httpClient: HttpClient =
                    bundle.get<HttpClient>(qualifier = StringQualifier("internalNorrelorAuthenticatedHttpClient"))
                val itemDispatcher: ItemDispatcher = bundle.get<ItemDispatcher>()
                val analyticsTracker: AnalyticsTracker = bundle.get<AnalyticsTracker>()
                val authStateProvider: AuthStateProvider = bundle.get<AuthStateProvider>()
                return PageRepository(
                    client = httpClient,
                    cache = itemDispatcher,
                    logger = analyticsTracker,
                    networkMonitor = authStateProvider
                )
            }

            28 -> {
                // Id 28 and every id not listed above both construct a CacheManager with no
                // arguments. The qualifiers under which such definitions are registered are what
                // keep the radio and podcast caches apart.
                return CacheManager()
            }

            else -> {
                return CacheManager()
            }
        }
    }
}
