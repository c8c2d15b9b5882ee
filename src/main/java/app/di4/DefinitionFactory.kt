/*
 * Builds the objects behind one set of dependency definitions, choosing one recipe per id in a
 * single when. Each recipe gathers collaborators through scope.a, casting each to the class it
 * asked for. Then it constructs and returns one object, typed only as Any. The recipes cover
 * browse and category loading, session and token handling built on an authenticated HTTP client,
 * three view models that also need call-time values from params, and a crash-reporting component.
 * Only recipe 18 does work beyond construction: it starts a coroutine before returning.
 */
package app.di4

import account.AuthRepository
import ads.flow.AdsFlowStore
import ads.flow.FirstValueReader
import ads.flow.RequestFactory
import ads.flow.SessionInitializer
import ads.flow.SessionRunner
import ads.flow.SourceHolder
import ads.flow.StateHolder
import app.auth.AuthSessionHolder
import app.auth.AuthStateProvider
import app.browse.CategoryLoaders as BrowseCoordinator
import app.browse.CategoryBuilder
import app.browse.CategoryLoader
import app.browse.ContentTypeMappings as ConnectedCategorySource
import app.browse.ContentRepository
import app.browse.CountryPodcasts
import app.browse.CountryRadios
import app.browse.DefaultCategoryLoader
import app.browse.DeviceCategorySource
import app.browse.FilteredItemsSource
import app.browse.FlowMapper
import app.browse.OfflinePodcastsCategory
import app.browse.PlayableItemsLoader
import app.browse.ScopedLoader
import app.browse.TypedCategoryLoader
import app.channels.ChannelObserver
import app.channels.EventTracker
import app.playback7.ChapterRepository
import app.playback7.ChapterSource
import app.playback7.ChapterTrackLoader
import app.codec.CodecCapping
import app.codec.start
import app.config.AppConfig
import coroutine.CoroutineScopeHolder as DispatcherProvider
import app.coroutine.ResultWrapper
import app.device.AndroidIdProvider
import app.feed.data.PodcastChaptersViewModel
import app.image.cache.ImageCache
import app.localdb.LocalUserRepository
import app.media.connection.MediaConnectionHolder
import app.paging.CountryStationSource
import app.podcast.PodcastRepository
import app.paging.DetailSource
import app.paging.PagedSource
import app.paging.RadioSource
import app.paging.ReportPair
import app.paging.StreamSource
import app.playback.AnalyticsLogger
import app.playback.CategoryRepository
import app.playback.PermalinkQueueLoader
import app.session.SessionRemoteSource
import app.session.UserDeletionService
import app.ui.tabs.MetadataRepository
import auth.AuthClient
import auth.TokenStore
import auth.session.ReaderViewModel
import auth.session.RefreshSessionUseCase
import auth.session.SessionDefaults
import auth.session.SessionGate
import auth.session.SessionPoller
import auth.session.SessionStore
import auth.session.UpdatePositionContinuation
import autoplay.AnalyticsTracker
import autoplay.AppSettings
import autoplay.ConfigProvider
import category.CategoryViewModel
import content.ContentViewModel
import app.config.AppConfig as DeviceInfoSource
import lifecycle.Disposable
import io.ktor.client.HttpClient
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import offline.ChapterDownloader
import offline.EpisodeSyncer
import offline.OfflineNotifier
import player.PlaybackRepository
import prefs.Preferences
import provider.AuthProvider
import search.SearchRepository
import sessions.SessionHolder
import sessions.SessionTokenSource
import time.Clock as AppClock
import user.UserSession
import category.FlowDeps as UserSessionProvider
import Sh.a
import Th.a
import Vh.a
import Vh.c

// Shared body of several dependency definitions; id selects which instance is built.
class DefinitionFactory(@JvmField val id: Int) : Function2<Vh.b_2, Sh.a_2, Any> {
    /**
     * The result depends only on id and on what scope and params yield. Ids 0 to 28 each have a
     * branch, and any other id, negative ones included, falls into the else branch. Callers get
     * Any and must cast it to the type they registered.
     */
    override fun invoke(scope: Vh.b_2, params: Sh.a_2): Any {
        when (id) {
            0 -> {
                // Each lookup passes null, null and a class token, then casts with as. A null or
                // differently typed result fails that cast on the spot, so a missing collaborator
                // stops construction before the constructor runs.
                val contentRepository = scope.a(null, null, ContentRepository::class) as ContentRepository
                val offlinePodcastsCategory = scope.a(null, null, OfflinePodcastsCategory::class) as OfflinePodcastsCategory
                val dispatcherProvider = scope.a(null, null, DispatcherProvider::class) as DispatcherProvider
                val userSession = scope.a(null, null, UserSession::class) as UserSession
                // A registered Disposable can never have the expected type here.
                if (scope.c(null, null, Disposable::class) != null) {
                    throw ClassCastException()
                }
                // The constructor arguments follow the same order as the four lookups above.
                return CountryPodcasts(contentRepository, offlinePodcastsCategory, dispatcherProvider, userSession)
            }
            1 -> {
                // The context is not looked up by class. It comes from i.a_2.h applied to the same
                // scope, as it does in case 7.
                val context = i.a_2.h(scope)
                val imageCache = scope.a(null, null, ImageCache::class) as ImageCache
                return OfflinePodcastsCategory(context, imageCache)
            }
            // FlowMapper takes no collaborators, so this branch reads nothing from scope or
            // params.
            2 -> return FlowMapper()
            3 -> {
                // Case 3 needs ten collaborators, including the CountryPodcasts,
                // DeviceCategorySource and CountryRadios types that other branches of this class
                // or elsewhere construct. All ten must resolve before anything is built.
                val deviceCategorySource = scope.a(null, null, DeviceCategorySource::class) as DeviceCategorySource
                val contentRepository = scope.a(null, null, ContentRepository::class) as ContentRepository
                val scopedLoader = scope.a(null, null, ScopedLoader::class) as ScopedLoader
                val resultWrapper = scope.a(null, null, ResultWrapper::class) as ResultWrapper
                val filteredItemsSource = scope.a(null, null, FilteredItemsSource::class) as FilteredItemsSource
                val categoryBuilder = scope.a(null, null, CategoryBuilder::class) as CategoryBuilder
                val typedCategoryLoader = scope.a(null, null, TypedCategoryLoader::class) as TypedCategoryLoader
                val countryPodcasts = scope.a(null, null, CountryPodcasts::class) as CountryPodcasts
                val countryRadios = scope.a(null, null, CountryRadios::class) as CountryRadios
                val playableItemsLoader = scope.a(null, null, PlayableItemsLoader::class) as PlayableItemsLoader
                // The argument order differs from the lookup order: countryRadios goes sixth,
                // ahead of categoryBuilder and typedCategoryLoader. Any change to this constructor
                // must keep positions aligned.
                return BrowseCoordinator(deviceCategorySource, contentRepository, scopedLoader, resultWrapper, filteredItemsSource, countryRadios, categoryBuilder, typedCategoryLoader, countryPodcasts, playableItemsLoader)
            }
            4 -> {
                val searchRepository = scope.a(null, null, SearchRepository::class) as SearchRepository
                val imageCache = scope.a(null, null, ImageCache::class) as ImageCache
                // The ImageCache type requested here is the same one case 1 passes to
                // OfflinePodcastsCategory.
                return CategoryLoader(searchRepository, imageCache)
            }
            5 -> {
                scope.a(null, null, MediaConnectionHolder::class) as MediaConnectionHolder
                return DefaultCategoryLoader()
            }
            6 -> {
                val mediaConnectionHolder = scope.a(null, null, MediaConnectionHolder::class) as MediaConnectionHolder
                val appConfig = scope.a(null, null, AppConfig::class) as AppConfig
                // Named arguments tie each value to its parameter. Reordering the
                // ConnectedCategorySource constructor does not require changing this call.
                return ConnectedCategorySource(connectionHolder = mediaConnectionHolder, config = appConfig)
            }
            7 -> {
                val context = i.a_2.h(scope)
                return DeviceCategorySource(context)
            }
            8 -> {
                // Unlike every other lookup, this one passes a Th.a_2 built from the string
                // "internalNorrelorAuthenticatedHttpClient" as its second argument. Cases 9 and 19
                // use the same string, so renaming it means editing all three.
                val client = scope.a(null, Th.a_2("internalNorrelorAuthenticatedHttpClient"), HttpClient::class) as HttpClient
                val authStateProvider = scope.a(null, null, AuthStateProvider::class) as AuthStateProvider
                return SessionRemoteSource(client, authStateProvider)
            }
            9 -> {
                val client = scope.a(null, Th.a_2("internalNorrelorAuthenticatedHttpClient"), HttpClient::class) as HttpClient
                val authStateProvider = scope.a(null, null, AuthStateProvider::class) as AuthStateProvider
                // Case 9 has the same inputs as case 8 and differs only in the type it constructs.
                return UserDeletionService(client, authStateProvider)
            }
            10 -> {
                // Lazy: the token store holds the authenticated client, whose refresh use case
                // needs this session holder.
                val tokenStore = lazy { scope.a(null, null, TokenStore::class) as TokenStore }
                val localUserRepository = scope.a(null, null, LocalUserRepository::class) as LocalUserRepository
                val metadataRepository = scope.a(null, null, MetadataRepository::class) as MetadataRepository
                val authProvider = scope.a(null, null, AuthProvider::class) as AuthProvider
                // The Lazy itself is passed, not its value. The TokenStore lookup therefore runs
                // on the first read of that value inside SessionHolder, not while this branch
                // executes.
                return SessionHolder(tokenStore, localUserRepository, authProvider)
            }
            11 -> {
                val authClient = scope.a(null, null, AuthClient::class) as AuthClient
                val sessionStore = scope.a(null, null, SessionStore::class) as SessionStore
                val refreshSessionUseCase = scope.a(null, null, RefreshSessionUseCase::class) as RefreshSessionUseCase
                val authProvider = scope.a(null, null, AuthProvider::class) as AuthProvider
                // SessionInitializer needs four collaborators, including a RefreshSessionUseCase
                // and the AuthProvider that case 24 constructs.
                return SessionInitializer(authClient, sessionStore, refreshSessionUseCase, authProvider)
            }
            12 -> {
                val sessionHolder = scope.a(null, null, SessionHolder::class) as SessionHolder
                // StateHolder is built from SessionHolder. Cases 13, 15, 18, 21 and 22 in turn
                // request StateHolder, so failing to resolve SessionHolder breaks all of them.
                return StateHolder(sessionHolder)
            }
            13 -> {
                val stateHolder = scope.a(null, null, StateHolder::class) as StateHolder
                // FirstValueReader and RequestFactory in case 15 both wrap the StateHolder
                // obtained from scope, with no other inputs.
                return FirstValueReader(stateHolder)
            }
            14 -> {
                scope.a(null, null, StateHolder::class) as StateHolder
                return AdsFlowStore()
            }
            15 -> {
                val stateHolder = scope.a(null, null, StateHolder::class) as StateHolder
                return RequestFactory(stateHolder)
            }
            16 -> {
                val sessionTokenSource = scope.a(null, null, SessionTokenSource::class) as SessionTokenSource
                val sessionHolder = scope.a(null, null, SessionHolder::class) as SessionHolder
                // SessionRunner combines the token source built in case 19 with the same
                // SessionHolder type used by cases 12 and 17.
                return SessionRunner(sessionTokenSource, sessionHolder)
            }
            17 -> {
                val sessionHolder = scope.a(null, null, SessionHolder::class) as SessionHolder
                return SourceHolder(sessionHolder)
            }
            18 -> {
                val sessionInitializer = scope.a(null, null, SessionInitializer::class) as SessionInitializer
                val stateHolder = scope.a(null, null, StateHolder::class) as StateHolder
                // Both fields are set before the coroutine is launched. This way start sees a
                // fully configured object and never reads uninitialized properties.
                val capping = CodecCapping()
                capping.stateHolder = stateHolder
                capping.sessionInitializer = sessionInitializer
                // launch returns without waiting for start. The caller therefore receives the
                // capping object while start may still be running, and that coroutine is not bound
                // to any lifecycle here.
                GlobalScope.launch { capping.start() }
                return capping
            }
            19 -> {
                val client = scope.a(null, Th.a_2("internalNorrelorAuthenticatedHttpClient"), HttpClient::class) as HttpClient
                val authStateProvider = scope.a(null, null, AuthStateProvider::class) as AuthStateProvider
                return SessionTokenSource(client, authStateProvider)
            }
            20 -> {
                // The first String among the call-time parameters becomes the first constructor
                // argument. For example, invoking case 20 with no String parameter throws before
                // any dependency is looked up.
                val value = params.a(String::class)
                if (value == null) {
                    val message = "No value found for type '" + Wh.a_2.a(String::class) + "'"
                    // The message names the requested type through Wh.a_2.a(String::class). It
                    // reads: No value found for type '...' followed by that text.
                    throw Oh.b_2(message)
                }
                val argument = value as String
                val radioSource = scope.a(null, null, RadioSource::class) as RadioSource
                val channelObserver = scope.a(null, null, ChannelObserver::class) as ChannelObserver
                val configProvider = scope.a(null, null, ConfigProvider::class) as ConfigProvider
                val streamSource = scope.a(null, null, StreamSource::class) as StreamSource
                val pagedSource = scope.a(null, null, PagedSource::class) as PagedSource
                val detailSource = scope.a(null, null, DetailSource::class) as DetailSource
                val eventTracker = scope.a(null, null, EventTracker::class) as EventTracker
                val appSettings = scope.a(null, null, AppSettings::class) as AppSettings
                val analyticsLogger = scope.a(null, null, AnalyticsLogger::class) as AnalyticsLogger
                val authSessionHolder = scope.a(null, null, AuthSessionHolder::class) as AuthSessionHolder
                val appConfig = scope.a(null, null, AppConfig::class) as AppConfig
                val clock = scope.a(null, null, AppClock::class) as AppClock
                // The argument order differs from the lookup order. For example, pagedSource and
                // detailSource come before streamSource and channelObserver. Constructor changes
                // must be matched by position.
                return ContentViewModel(argument, radioSource, pagedSource, detailSource, streamSource, channelObserver, appSettings, configProvider, eventTracker, analyticsLogger, authSessionHolder, appConfig, clock)
            }
            21 -> {
                val value = params.a(String::class)
                if (value == null) {
                    val message = "No value found for type '" + Wh.a_2.a(String::class) + "'"
                    throw Oh.b_2(message)
                }
                val argument = value as String
                // Case 21 starts like case 20: it requires a String parameter and throws the same
                // kind of error when it is absent.
                val countryStationSource = scope.a(null, null, CountryStationSource::class) as CountryStationSource
                val reportPair = scope.a(null, null, ReportPair::class) as ReportPair
                val playbackRepository = scope.a(null, null, PlaybackRepository::class) as PlaybackRepository
                val channelObserver = scope.a(null, null, ChannelObserver::class) as ChannelObserver
                val configProvider = scope.a(null, null, ConfigProvider::class) as ConfigProvider
                val eventTracker = scope.a(null, null, EventTracker::class) as EventTracker
                val analyticsTracker = scope.a(null, null, AnalyticsTracker::class) as AnalyticsTracker
                val chapterRepository = scope.a(null, null, ChapterRepository::class) as ChapterRepository
                val chapterSource = scope.a(null, null, ChapterSource::class) as ChapterSource
                val stateHolder = scope.a(null, null, StateHolder::class) as StateHolder
                val chapterDownloader = scope.a(null, null, ChapterDownloader::class) as ChapterDownloader
                val episodeSyncer = scope.a(null, null, EpisodeSyncer::class) as EpisodeSyncer
                val offlineNotifier = scope.a(null, null, OfflineNotifier::class) as OfflineNotifier
                val chapterTrackLoader = scope.a(null, null, ChapterTrackLoader::class) as ChapterTrackLoader
                val authSessionHolder = scope.a(null, null, AuthSessionHolder::class) as AuthSessionHolder
                val clock = scope.a(null, null, AppClock::class) as AppClock
                val permalinkQueueLoader = scope.a(null, null, PermalinkQueueLoader::class) as PermalinkQueueLoader
                // PodcastRepository is constructed inline, not looked up, so each invocation
                // creates a fresh one. It receives the same channelObserver, playbackRepository
                // and stateHolder instances that are also handed directly to the view model.
                return PodcastChaptersViewModel(argument, PodcastRepository(countryStationSource, channelObserver, playbackRepository, stateHolder), reportPair, analyticsTracker, channelObserver, permalinkQueueLoader, episodeSyncer, playbackRepository, stateHolder, chapterDownloader, configProvider, chapterSource, chapterRepository, offlineNotifier, chapterTrackLoader, authSessionHolder, eventTracker, clock)
            }
            22 -> {
                // params.a is indexed directly. There must be at least two entries and the first
                // two must be Strings, or indexing or the cast fails. No null check with a message
                // is made here, unlike cases 20 and 21.
                val values = params.a
                val first = values[0] as String
                val second = values[1] as String
                val userSessionProvider = scope.a(null, null, UserSessionProvider::class) as UserSessionProvider
                val categoryRepository = scope.a(null, null, CategoryRepository::class) as CategoryRepository
                val permalinkQueueLoader = scope.a(null, null, PermalinkQueueLoader::class) as PermalinkQueueLoader
                val analyticsLogger = scope.a(null, null, AnalyticsLogger::class) as AnalyticsLogger
                val configProvider = scope.a(null, null, ConfigProvider::class) as ConfigProvider
                val authSessionHolder = scope.a(null, null, AuthSessionHolder::class) as AuthSessionHolder
                val stateHolder = scope.a(null, null, StateHolder::class) as StateHolder
                val appConfig = scope.a(null, null, AppConfig::class) as AppConfig
                // first and second keep their parameter order: entry 0 becomes the first
                // constructor argument and entry 1 the second.
                return CategoryViewModel(first, second, userSessionProvider, categoryRepository, permalinkQueueLoader, analyticsLogger, configProvider, authSessionHolder, stateHolder, appConfig)
            }
            23 -> {
                // This branch reads nothing from scope or params. Its starting object comes from
                // M7.g_2.b().
                val firebaseApp = M7.g_2.b()
                // get() checks that the app is not deleted before its component container is
                // queried (the minified build inlined both; they are private to FirebaseApp).
                // The lookup goes through a nullable cast, so a missing component yields null.
                // That null is turned into an explicit NullPointerException with a message, rather
                // than failing later at first use.
                val crashlytics = firebaseApp.get(R7.d_2::class.java) as R7.d_2?
                if (crashlytics == null) {
                    throw NullPointerException("FirebaseCrashlytics component is not present.")
                }
                // This branch returns the component obtained from get, not a newly constructed
                // object.
                return crashlytics
            }
            24 -> {
                // AuthProvider depends on the same R7.d_2 type that case 23 returns. Case 23 can
                // throw when the component is absent, so this lookup can fail with it.
                val crashlytics = scope.a(null, null, R7.d_2::class) as R7.d_2
                return AuthProvider(crashlytics)
            }
            25 -> {
                val authRepository = scope.a(null, null, AuthRepository::class) as AuthRepository
                return SessionPoller(authRepository)
            }
            // ReaderViewModel and SessionGate in case 27 take no collaborators, so these branches
            // succeed whatever the scope holds.
            26 -> return ReaderViewModel()
            27 -> return SessionGate()
            28 -> {
                val authRepository = scope.a(null, null, AuthRepository::class) as AuthRepository
                val sessionHolder = scope.a(null, null, SessionHolder::class) as SessionHolder
                val preferences = scope.a(null, null, Preferences::class) as Preferences
                val androidIdProvider = scope.a(null, null, AndroidIdProvider::class) as AndroidIdProvider
                val deviceInfoSource = scope.a(null, null, DeviceInfoSource::class) as DeviceInfoSource
                // UpdatePositionContinuation takes five collaborators. DeviceInfoSource is an
                // alias of AppConfig, so this lookup requests the same class as the AppConfig
                // lookups in cases 6, 20 and 22.
                return UpdatePositionContinuation(authRepository, sessionHolder, preferences, androidIdProvider, deviceInfoSource)
            }
            else -> {
                // The else branch runs for every id not listed above. Before it returns a
                // SessionDefaults, it performs the same five lookups and casts as case 28, so a
                // missing collaborator fails here too.
                scope.a(null, null, AuthRepository::class) as AuthRepository
                scope.a(null, null, SessionHolder::class) as SessionHolder
                scope.a(null, null, Preferences::class) as Preferences
                scope.a(null, null, AndroidIdProvider::class) as AndroidIdProvider
                scope.a(null, null, DeviceInfoSource::class) as DeviceInfoSource
                return SessionDefaults()
            }
        }
    }
}
