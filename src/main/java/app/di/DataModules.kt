/*
 * Fills a Koin module with bean definitions chosen by id. invoke casts its argument to Module,
 * picks a branch by id and registers each definition in the root scope. Stateful services are
 * singles, made at start when the module is marked createdAtStart. View models are factories,
 * which build a new object on each request. The definitions only say how to build; Koin runs their
 * get() calls when an object is first requested, so a definition may depend on a type declared in
 * another branch or module, provided that module is loaded too.
 */
@file:OptIn(KoinInternalApi::class)
package app.di

import ads.flow.AdsFlowStore
import ads.flow.StateHolder
import app.auth.email.EmailViewModel
import app.billing.PremiumPurchaseManager
import app.premium3.PaymentLinkClient
import app.repository.RemoteFetcher
import payment.CookieStore
import payment.SessionCache
import payment.UserStore
import app.browse.CategoryLoaders
import app.browse.ContentTypeMappings
import app.browse.DefaultCategoryLoader
import app.browse.DeviceCategorySource
import app.browse.FlowMapper
import app.cache.CacheManager
import app.codec.CodecCapping
import app.deleteaccount.DeleteAccountViewModel
import app.di.modules.DefinitionDispatcher
import app.di.modules2.KoinDefinitions
import app.di4.DefinitionFactory
import app.di5.ServiceDefinitions
import app.di7.DependencyDefinitions
import app.feed.FeedRepository
import app.ip.IpResolver
import app.loaders.CoroutineScopeHolder
import app.continuity.ContinuityStore
import app.media.connection.MediaConnectionHolder
import app.network.state.NetworkStateViewModel
import app.login.state.LoginWithCodeViewModel
import app.network.urls.PageRepository
import app.offline.download.PodcastFileCleaner
import app.offline3.ChapterRepository as OfflineViewModel
import app.paging.CountryRadioSource
import app.paging.CountryStationSource
import app.paging.CrashlyticsCallback
import app.paging.CrashlyticsNoopListener
import app.paging.DetailSource
import androidx.media3.exoplayer.util.EventLogger
import n2.PlaybackListener
import app.flow2.ImageUrlCache
import app.home.UserSession
import app.sessions.SessionProvider
import app.user.UserProfile
import auth.AuthClient
import auth.session.LoginTokenProvider
import auth.session.SessionManager
import billing.PurchaseVerifier
import images.MapProvider
import playback.MediaSourceProvider
import app.content.ContentRepository as PageContentRepository
import app.export.ExportRepository
import app.playback5.PlaybackRepository as PlayableRepository
import app.session.SessionStorage
import app.home.PodcastRepository as HomeChoices
import app.link.LinkCache
import app.browse.ScopedLoader
import app.connectivity.NetworkStateRepository
import app.coroutine.ResultWrapper
import billing.PremiumPriceLoader
import premium.PremiumPriceProvider
import auth.session.EmailGateway
import auth.session.LogoutRepository
import scheduling.Scheduler
import visited.VisitedTracker
import app.paging.NavigationUtils
import app.paging.PageLoader
import app.paging.PagedSource
import app.paging.RadioSource
import app.paging.ReportContext
import app.paging.SearchSource
import app.paging.SettingsBundle
import app.paging.StreamSource
import app.playback5.MediaResolver
import app.session.SessionRemoteSource
import app.session.UserDeletionService
import app.session2.SessionFetcher
import app.session2.SubscriptionChecker
import app.stream3.StreamResolver
import app.sync.SyncRepository
import app.ui.flow.ReferenceCleaner
import app.ui.support.StringBuilderHelper
import auth.session.ReaderViewModel
import auth.session.SessionGate
import auth.session.SessionPoller
import category.FlowDeps
import container.createdAtStart
import content.ContentViewModel
import library.items.ItemDispatcher
import login.LoginViewModel
import mapping.ListTypeMapper
import login.SessionGateway
import login.SessionMonitor
import login.SessionStartUseCase
import login.SessionStarter
import observers.AppSettingsObserver
import observers.FlowRegistry
import observers.PlaybackObserver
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
import offline.OfflineRepository
import offline.OfflineSyncStore
import offline.PodcastRepository
import offline.SyncedItemSource
import offline.UserResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import qr.QrCodeGenerator
import org.koin.core.qualifier.named
import platform.DefaultTimeProvider
import remote.AuthApi
import scope.CoreQualifiers
import utility.UtilityService

/**
 * The Koin modules that declare what no other module declares: the definitions of
 * DependencyDefinitions, KoinDefinitions, DefinitionFactory, ServiceDefinitions
 * and DefinitionDispatcher that ModuleDefinitions, app.di3/app.di6's module lambdas and
 * di.ModuleDefinition leave out. id selects the module; AppStartup loads 13 and 28, the others
 * are included by ModuleDefinitions (9, 10, 11, 20, 21, 29) and app.di3 (22).
 * View models and definitions that read parameters are factories, everything else is a single.
 * Types that no definition class builds (OfflineRepository, FlowDeps, ListTypeMapper,
 * CoroutineScopeHolder, ContinuityStore, MediaConnectionHolder, PlaybackListener) are declared with their
 * constructor call.
 */
class DataModules(@JvmField val id: Int) : (Any?) -> Any? {

    /**
     * Runs as the module's body. Its only input is the Module to fill, and its only effects are
     * the declarations made on it.
     */
    override fun invoke(input: Any?): Any? {
        // Throws ClassCastException if handed anything but a Module.
        val module = input as Module
        // Every definition goes in the root scope, so it can be found from the root and from any
        // scope linked to it, not just inside one screen's scope.
        val root = CoreQualifiers.rootQualifier
        // As Koin's single {}: a module made with createdAtStart creates its singles at start.
        val eager = { factory: SingleInstanceFactory<*> -> if (module.createdAtStart) module.prepareForCreationAtStart(factory) }
        // eager is applied only to singles, because a factory has no instance to create at start.
        // Example: for id 21 in a module made createdAtStart, the eight singles are prepared for
        // creation at start, and the two view model factories are not. An id with no branch, such
        // as 29, falls to else.
        when (id) {
            // The one factory in this branch is OfflineViewModel, an import alias of
            // app.offline3.ChapterRepository. It takes seven constructor arguments resolved by
            // type, so each needs a definition in some loaded module.
            9 -> {
                // Offline chapters: stores, sync, downloads and the files they keep.
                StringBuilderHelper.declareSingle(BeanDefinition(root, UserResolver::class, null, DefinitionDispatcher(29), Kind.Singleton), module).also(eager)
                // DefinitionDispatcher and DependencyDefinitions are builder classes whose
                // constructor id selects what they build. Nothing at this point checks that the
                // builder for an id makes an object of the type declared beside it.
                StringBuilderHelper.declareSingle(BeanDefinition(root, PodcastFileCleaner::class, null, DefinitionDispatcher(28), Kind.Singleton), module).also(eager)
                // Branch 9 uses DependencyDefinitions ids 1 to 17, each once. Branch 10 uses 18 to
                // 24 and 27 to 29, so no builder id is shared between declarations.
                StringBuilderHelper.declareSingle(BeanDefinition(root, SyncedItemSource::class, null, DependencyDefinitions(1), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, ItemFinder::class, null, DependencyDefinitions(2), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, ContentParser::class, null, DependencyDefinitions(3), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, OfflineChapterStore::class, null, DependencyDefinitions(4), Kind.Singleton), module).also(eager)
                // OfflineRepository is built by its own constructor. get() resolves its single
                // argument by the parameter's type on first use.
                StringBuilderHelper.declareSingle(BeanDefinition(root, OfflineRepository::class, null, { OfflineRepository(get()) }, Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, OfflinePodcastStore::class, null, DependencyDefinitions(5), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, OfflineEpisodeStore::class, null, DependencyDefinitions(6), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, OfflineSyncStore::class, null, DependencyDefinitions(7), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, OfflineProgressStore::class, null, DependencyDefinitions(8), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, ChapterCache::class, null, DependencyDefinitions(9), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, SyncRepository::class, null, DependencyDefinitions(10), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, PodcastRepository::class, null, DependencyDefinitions(11), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, ItemCache::class, null, DependencyDefinitions(12), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, ChapterDownloader::class, null, DependencyDefinitions(13), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, EpisodeSyncer::class, null, DependencyDefinitions(14), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, EpisodeResolver::class, null, DependencyDefinitions(15), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, FeedParser::class, null, DependencyDefinitions(16), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, FeedSource::class, null, DependencyDefinitions(17), Kind.Singleton), module).also(eager)
                // The offline episodes screen (route offline).
                StringBuilderHelper.declareFactory(BeanDefinition(root, OfflineViewModel::class, null, { OfflineViewModel(get(), get(), get(), get(), get(), get(), get()) }, Kind.Factory), module)
            }
            // Unlike branch 9, this branch declares no factory, so each type here is one shared
            // object.
            10 -> {
                // Content pages: the page repository, the radio and podcast sources over it and their caches.
                StringBuilderHelper.declareSingle(BeanDefinition(root, PageRepository::class, null, DependencyDefinitions(27), Kind.Singleton), module).also(eager)
                // Two CacheManager singles share this branch, so each carries a name. A request
                // must give the same named() qualifier; a plain get<CacheManager>() matches
                // neither of these.
                StringBuilderHelper.declareSingle(BeanDefinition(root, CacheManager::class, named("privateRadioMemoryCache"), DependencyDefinitions(28), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, CacheManager::class, named("privatePodcastMemoryCache"), DependencyDefinitions(29), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, RadioSource::class, null, DependencyDefinitions(19), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, CrashlyticsCallback::class, null, DependencyDefinitions(20), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, CountryRadioSource::class, null, DependencyDefinitions(21), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, CrashlyticsNoopListener::class, null, DependencyDefinitions(22), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, CountryStationSource::class, null, DependencyDefinitions(23), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, SettingsBundle::class, null, DependencyDefinitions(24), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, PremiumPurchaseManager::class, null, DependencyDefinitions(18), Kind.Singleton), module).also(eager)
                // FlowDeps takes two constructor arguments, each resolved by type when the single
                // is first made.
                StringBuilderHelper.declareSingle(BeanDefinition(root, FlowDeps::class, null, { FlowDeps(get(), get()) }, Kind.Singleton), module).also(eager)
            }
            // The KoinDefinitions ids used here (0 to 7, 10 to 13, 23, 24) do not appear in branch
            // 13, which uses 14 to 16, 18, 19, 28 and 29.
            11 -> {
                // Paged content sources, the stream resolver and their memory caches.
                StringBuilderHelper.declareSingle(BeanDefinition(root, CacheManager::class, named("privateChapterMemoryCache"), KoinDefinitions(0), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, CacheManager::class, named("privatePlayableMemoryCache"), KoinDefinitions(11), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, CacheManager::class, named("privateStreamMemoryCache"), KoinDefinitions(24), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, ItemDispatcher::class, null, KoinDefinitions(1), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, ReportContext::class, null, KoinDefinitions(2), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, NavigationUtils::class, null, KoinDefinitions(3), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, PageLoader::class, null, KoinDefinitions(4), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, StreamSource::class, null, KoinDefinitions(5), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, PagedSource::class, null, KoinDefinitions(6), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, DetailSource::class, null, KoinDefinitions(7), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, SearchSource::class, null, KoinDefinitions(10), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, FeedRepository::class, null, KoinDefinitions(12), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, MediaResolver::class, null, KoinDefinitions(13), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, StreamResolver::class, null, KoinDefinitions(23), Kind.Singleton), module).also(eager)
            }
            // Besides the view model factories, this branch declares many singles straight from
            // constructors. MapProvider, Scheduler and NetworkStateRepository return an object
            // already registered under another type, so both types yield the same instance.
            13 -> {
                // Sign-in screens, the client address and the continuity session.
                StringBuilderHelper.declareFactory(BeanDefinition(root, LoginViewModel::class, null, KoinDefinitions(14), Kind.Factory), module)
                StringBuilderHelper.declareFactory(BeanDefinition(root, NetworkStateViewModel::class, null, KoinDefinitions(15), Kind.Factory), module)
                StringBuilderHelper.declareFactory(BeanDefinition(root, EmailViewModel::class, null, KoinDefinitions(16), Kind.Factory), module)
                StringBuilderHelper.declareFactory(BeanDefinition(root, DeleteAccountViewModel::class, null, KoinDefinitions(18), Kind.Factory), module)
                // The login-with-code screen (auth2.LoginWithCodeScreen).
                StringBuilderHelper.declareFactory(BeanDefinition(root, LoginWithCodeViewModel::class, null, { LoginWithCodeViewModel(get(), get()) }, Kind.Factory), module)
                StringBuilderHelper.declareSingle(BeanDefinition(root, IpResolver::class, null, KoinDefinitions(19), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, SessionFetcher::class, null, KoinDefinitions(28), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, SubscriptionChecker::class, null, KoinDefinitions(29), Kind.Singleton), module).also(eager)
                // The playback service's continuity store (PlaybackDefinitionFactory's ItemRepository).
                StringBuilderHelper.declareSingle(BeanDefinition(root, ContinuityStore::class, null, { ContinuityStore(get(), GlobalScope) }, Kind.Singleton), module).also(eager)
                // The analytics listener the player gets (PlaybackDefinitionFactory 8); no app class
                // implements it, so media3's own EventLogger logs the player's events.
                StringBuilderHelper.declareSingle(BeanDefinition(root, PlaybackListener::class, null, { EventLogger() }, Kind.Singleton), module).also(eager)
                // Types the definitions ask for that no module declares; the map provider is the
                // image url cache that ModuleDefinitions registers, the scheduler its export
                // repository.
                StringBuilderHelper.declareSingle(BeanDefinition(root, MapProvider::class, null, { get<ImageUrlCache>() }, Kind.Singleton), module).also(eager)
                // UserProfile, SessionProvider, PurchaseVerifier and similar one-argument singles
                // get their argument by type. That type needs a definition in a loaded module, or
                // the first request fails.
                StringBuilderHelper.declareSingle(BeanDefinition(root, UserProfile::class, null, { UserProfile(get()) }, Kind.Singleton), module).also(eager)
                // UserSession takes four arguments, all resolved by type when the single is first
                // made.
                StringBuilderHelper.declareSingle(BeanDefinition(root, UserSession::class, null, { UserSession(get(), get(), get(), get()) }, Kind.Singleton), module).also(eager)
                // getOrNull() gives null instead of failing when no definition matches, so
                // AuthClient is built even without its second dependency.
                StringBuilderHelper.declareSingle(BeanDefinition(root, AuthClient::class, null, { AuthClient(get(), getOrNull()) }, Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, SessionProvider::class, null, { SessionProvider(get()) }, Kind.Singleton), module).also(eager)
                // androidContext() needs Koin to have been started with an Android context.
                // Without one, the first request for this single throws.
                StringBuilderHelper.declareSingle(BeanDefinition(root, MediaSourceProvider::class, null, { MediaSourceProvider(androidContext()) }, Kind.Singleton), module).also(eager)
                // SessionManager, VisitedTracker, LinkCache, EmailGateway and ResultWrapper take
                // no arguments, so each is one shared object made on first use, or at start.
                StringBuilderHelper.declareSingle(BeanDefinition(root, SessionManager::class, null, { SessionManager() }, Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, PurchaseVerifier::class, null, { PurchaseVerifier(get()) }, Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, LoginTokenProvider::class, null, { LoginTokenProvider(get()) }, Kind.Singleton), module).also(eager)
                // A request for Scheduler gets the same object as a request for ExportRepository.
                StringBuilderHelper.declareSingle(BeanDefinition(root, Scheduler::class, null, { get<ExportRepository>() }, Kind.Singleton), module).also(eager)
                // The HTTP client is found by name, and the name must match the one it is
                // registered under. PageContentRepository below asks for the same client.
                StringBuilderHelper.declareSingle(BeanDefinition(root, SessionStorage::class, null, { SessionStorage(get(named("internalNorrelorAuthenticatedHttpClient")), get()) }, Kind.Singleton), module).also(eager)
                // PlayableRepository is an import alias of app.playback5.PlaybackRepository, and
                // the definition is keyed by that class, whichever name a caller uses.
                StringBuilderHelper.declareSingle(BeanDefinition(root, PlayableRepository::class, null, { PlayableRepository(get(), get()) }, Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, VisitedTracker::class, null, { VisitedTracker() }, Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, LinkCache::class, null, { LinkCache() }, Kind.Singleton), module).also(eager)
                // The network state source app.di6 registers is this repository.
                StringBuilderHelper.declareSingle(BeanDefinition(root, NetworkStateRepository::class, null, { get<app.analytics.NetworkStateSource>() as NetworkStateRepository }, Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, ScopedLoader::class, null, { ScopedLoader(get(), get()) }, Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, ResultWrapper::class, null, { ResultWrapper() }, Kind.Singleton), module).also(eager)
                // This definition is keyed by PremiumPriceProvider alone, so a request for
                // PremiumPriceLoader itself does not find it.
                StringBuilderHelper.declareSingle(BeanDefinition(root, PremiumPriceProvider::class, null, { PremiumPriceLoader(get(), get()) }, Kind.Singleton), module).also(eager)
                // The Go-Premium screen's payment link (app.di6.KoinDefinitions 8/9) and its views of the purchase manager.
                StringBuilderHelper.declareSingle(BeanDefinition(root, PaymentLinkClient::class, null, app.di6.KoinDefinitions(9), Kind.Singleton), module).also(eager)
                // app.di6.KoinDefinitions is a different class from the KoinDefinitions imported
                // here, so its ids 8 and 9 are separate from the ids used in this file.
                StringBuilderHelper.declareSingle(BeanDefinition(root, RemoteFetcher::class, null, app.di6.KoinDefinitions(8), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, CookieStore::class, null, { CookieStore(get()) }, Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, SessionCache::class, null, { SessionCache(get()) }, Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, UserStore::class, null, { UserStore(get()) }, Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, LogoutRepository::class, null, { LogoutRepository(get()) }, Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, EmailGateway::class, null, { EmailGateway() }, Kind.Singleton), module).also(eager)
                // HomeChoices is an import alias of app.home.PodcastRepository, a different class
                // from the offline.PodcastRepository of branch 9, so the two keys do not clash.
                StringBuilderHelper.declareSingle(BeanDefinition(root, HomeChoices::class, null, { HomeChoices(get(), get()) }, Kind.Singleton), module).also(eager)
                // Takes six arguments: the named client, the cache named
                // privateCategoryMemoryCache and four resolved by type. That cache name is
                // declared by none of these branches, so it has to come from another loaded
                // module.
                StringBuilderHelper.declareSingle(BeanDefinition(root, PageContentRepository::class, null, { PageContentRepository(get(named("internalNorrelorAuthenticatedHttpClient")), get(named("privateCategoryMemoryCache")), get(), get(), get(), get()) }, Kind.Singleton), module).also(eager)
            }
            // Besides the DefinitionFactory builders, this branch has three constructor-built
            // singles. The DefinitionFactory ids used here (2, 3, 5, 6, 7) do not overlap those of
            // branch 21.
            20 -> {
                // Browse categories for media browsers.
                StringBuilderHelper.declareSingle(BeanDefinition(root, FlowMapper::class, null, DefinitionFactory(2), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, CategoryLoaders::class, null, DefinitionFactory(3), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, DefaultCategoryLoader::class, null, DefinitionFactory(5), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, ContentTypeMappings::class, null, DefinitionFactory(6), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, DeviceCategorySource::class, null, DefinitionFactory(7), Kind.Singleton), module).also(eager)
                // Like MediaSourceProvider, this needs Koin started with an Android context.
                StringBuilderHelper.declareSingle(BeanDefinition(root, MediaConnectionHolder::class, null, { MediaConnectionHolder(androidContext()) }, Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, ListTypeMapper::class, null, { ListTypeMapper() }, Kind.Singleton), module).also(eager)
                // The holder's scope has a SupervisorJob on Dispatchers.Default, so one failing
                // child coroutine does not cancel the others. Nothing here cancels the scope, so
                // it lasts as long as the single.
                StringBuilderHelper.declareSingle(BeanDefinition(root, CoroutineScopeHolder::class, null, { CoroutineScopeHolder(CoroutineScope(SupervisorJob() + Dispatchers.Default)) }, Kind.Singleton), module).also(eager)
            }
            // Uses DefinitionFactory ids 8, 9, 12, 14, 18, 20, 23, 25, 26 and 27, each once.
            21 -> {
                // Session state, session services and crash reporting.
                StringBuilderHelper.declareSingle(BeanDefinition(root, StateHolder::class, null, DefinitionFactory(12), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, SessionRemoteSource::class, null, DefinitionFactory(8), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, UserDeletionService::class, null, DefinitionFactory(9), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, AdsFlowStore::class, null, DefinitionFactory(14), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, CodecCapping::class, null, DefinitionFactory(18), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, R7.d_2::class, null, DefinitionFactory(23), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, SessionPoller::class, null, DefinitionFactory(25), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, SessionGate::class, null, DefinitionFactory(27), Kind.Singleton), module).also(eager)
                // The station page requests ContentViewModel with its permalink as a parameter. As
                // a factory, it builds a new view model for each such request.
                StringBuilderHelper.declareFactory(BeanDefinition(root, ContentViewModel::class, null, DefinitionFactory(20), Kind.Factory), module)
                StringBuilderHelper.declareFactory(BeanDefinition(root, ReaderViewModel::class, null, DefinitionFactory(26), Kind.Factory), module)
            }
            // Uses ServiceDefinitions ids 2, 3, 9, 11 and 13. Branch 28 uses 18, 19, 21, 22 and
            // 27.
            22 -> {
                // Sign-in session start and the auth API.
                StringBuilderHelper.declareSingle(BeanDefinition(root, SessionMonitor::class, null, ServiceDefinitions(2), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, SessionStartUseCase::class, null, ServiceDefinitions(3), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, AuthApi::class, null, ServiceDefinitions(9), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, SessionGateway::class, null, ServiceDefinitions(11), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, SessionStarter::class, null, ServiceDefinitions(13), Kind.Singleton), module).also(eager)
            }
            // When the module is created at start, the registry and the observers it collects over
            // are made at start too, so their collectors run without any screen asking for them.
            28 -> {
                // Playback and settings observers and the utility service.
                // The registry starts the four app.ui.flow collectors over the observers when it is built.
                StringBuilderHelper.declareSingle(BeanDefinition(root, FlowRegistry::class, null, ServiceDefinitions(18), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, ReferenceCleaner::class, null, ServiceDefinitions(19), Kind.Singleton), module).also(eager)
                // The playback and settings observers are singles, so the registry and every other
                // consumer share the same two objects.
                StringBuilderHelper.declareSingle(BeanDefinition(root, PlaybackObserver::class, null, ServiceDefinitions(21), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, AppSettingsObserver::class, null, ServiceDefinitions(22), Kind.Singleton), module).also(eager)
                StringBuilderHelper.declareSingle(BeanDefinition(root, UtilityService::class, null, ServiceDefinitions(27), Kind.Singleton), module).also(eager)
                // The QR code images of ComposeUiHelpers.QrCode.
                StringBuilderHelper.declareSingle(BeanDefinition(root, QrCodeGenerator::class, null, { QrCodeGenerator() }, Kind.Singleton), module).also(eager)
            }
            else -> {
                // The time provider. SyncController is di.ModuleDefinition's (DependencyFactory 5).
                StringBuilderHelper.declareSingle(BeanDefinition(root, DefaultTimeProvider::class, null, DefinitionDispatcher(26), Kind.Singleton), module).also(eager)
            }
        }
        // Unit only satisfies the (Any?) -> Any? return type; the work is the declarations above.
        return Unit
    }
}
