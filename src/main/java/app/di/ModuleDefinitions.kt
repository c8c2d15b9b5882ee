/*
 * Fills dependency-injection modules for the Koin library, which is why internal Koin APIs are
 * opted into here. The id chosen at construction selects a branch. Most branches take a
 * ModuleBuilder and register single and factory definitions on it. Each definition pairs the root
 * qualifier, a type, an optional name qualifier, and a numbered callable that later builds the
 * instance. Ids 25 to 28 instead fill fresh child modules and attach them through includedModules.
 * Ids 1 to 17 call a passed function with a fixed string, and id 22 maps a KeyedEvent to its key.
 * Ids 25 and 27 reuse ids 0, 18, 21 and the fallback branch of this same class.
 */
@file:OptIn(KoinInternalApi::class)
package app.di

import org.koin.core.annotation.KoinInternalApi
import app.device.AndroidIdProvider as AccountRepository
import time.Clock as AnalyticsTracker
import app.paging.QuerySource as AudioFocusManager
import app.ui.tabs.MetadataRepository as LoginViewModel
import app.ui.tabs.TabIndicatorHelper as RegisterViewModel
import binding.DefinitionKeys
import sessions.SessionTokenSource as BookmarkRepository
import app.cache.CacheManager as ContinentMemoryCache
import cache.ChannelFilter as CatalogFilterViewModel
import cache.ChannelRepository as CatalogViewModel
import app.search.SearchService as ChapterListViewModel
import auth.session.SessionDefaults as CommentEditorViewModel
import auth.session.UpdatePositionContinuation as CommentsViewModel
import app.export.ExportRepository as ConnectivityMonitor
import container.ModuleBuilder
import container.createdAtStart
import container.saveMapping
import app.content.sync.ContentRepository as ContinentRepository
import app.di2.DefinitionLambda as CoreDefinitions
import app.ads.AdsConfig as SettingsDao
import app.ads.AdsService as UserDao
import app.di4.DefinitionFactory as DataDefinitions
import app.ads.AdsRepository as AppDatabase
import definition.BeanDefinition
import app.localdb.LocalSettingsRepository as DeleteDownloadUseCase
import app.localdb.LocalUserRepository as DownloadChapterUseCase
import app.localdb.PreferencesStore as DownloadQueue
import app.localdb.OfflineChapterRepository as GetDownloadsUseCase
import app.localdb.PlaybackResumptionRepository as ObserveDownloadsUseCase
import app.paging.ReportPair as EqualizerViewModel
import event.KeyedEvent
import factory.Definition
import factory.DefinitionEntry
import factory.DefinitionWrapper
import app.di6.KoinDefinitions as FeatureDefinitions
import app.di6.KoinModuleLambda as FeatureModules
import app.content.ContentRules as GalleryViewModel
import app.settings.ConfigSource as ImageViewerViewModel
import app.sources.StationDataSource as MessageDispatcher
import app.sources.StationListener as MessageHandler
import app.playback.PlaybackRepository as HistoryViewModel
import app.repository.RemoteFetcher as HomeFeedViewModel
import app.repository.TimeoutWatchdog as HomeSectionViewModel
import app.repository.ItemRepository as HomeViewModel
import app.search.SearchRepository as InboxViewModel
import kotlin.reflect.KClass
import app.di.DataModules as b_2
import app.paging.RemotePageSource as LibraryDetailViewModel
import app.paging.ReportBundle as LibraryViewModel
import app.analytics.RadioPlayer as AppLifecycleObserver
import app.di.playback.DependencyFactory as MediaDefinitions
import app.radio.RadioContentFetcher as MessagingClient
import di.ModuleDefinition as NavigationModules
import app.registry.ComponentRegistry as ApiClient
import app.remote.WeatherRemote as NotificationCenter
import config.ConfigSettings as NowPlayingViewModel
import app.db.AppDatabase as OfflineChapterStorage
import app.di.ModuleDefinition as AppDefinitions
import app.settings.ConfigStore as OnboardingViewModel
import app.locale.CountryRepository as PlaybackResumptionStore
import aurora.AuroraParams as PlayerController
import app.audio.AudioFocusManager as PreferencesViewModel
import notification.channel.NotificationChannels as EditProfileViewModel
import offline.SoftDeletedChapterCleaner as ProfileViewModel
import app.map.MapOverlay as GetProgressUseCase
import app.map.MapRenderer as SaveProgressUseCase
import app.offline2.ChapterMetadataSource as PushMessageHandler
import app.offline2.DownloadRepository as PushTokenHandler
import qualifier.Qualifier
import wrappers.ConfigHolder as RankingViewModel
import signup.SignupViewModel as ReaderViewModel
import registry.StringBuilderHelper
import app.playback2.ScanReader as RemoteBookSource
import app.playback2.ScanFilter as RemoteCatalogSource
import app.playback2.ScanProcessor as RemoteChapterSource
import app.playback2.ScanCoordinator as RemoteSearchSource
import app.playback2.ActionHandler as RemoteSettingsSource
import app.playback2.ScanMapper as RemoteUserSource
import app.prefs.Preferences as ResumptionReader
import app.prefs.CountryFilter as ResumptionWriter
import scope.CoreQualifiers
import app.di.modules2.KoinDefinitions as ScreenDefinitions
import app.media.Mediator as SearchViewModel
import app.flow2.ImageUrlCache as SessionManager
import app.image.cache.ImageCache as SettingsRepository
import app.di3.KoinModuleLambda as StartupModules
import app.di.definitions.ServiceDefinitionFactory as StorageDefinitions
import app.station.ApiClient as PaywallViewModel
import app.station.StationLoader as SubscriptionViewModel
import premium.PremiumStatusClient as SyncManager
import app.premium3.PaymentLinkClient as SyncScheduler
import app.di5.ServiceDefinitions as TrackingDefinitions
import app.di7.DependencyDefinitions as UiDefinitions
import app.playback.RadioQueueUseCase as ClearUserUseCase
import app.playback.AnalyticsLogger as GetSettingsUseCase
import app.playback.PlaybackUseCase as GetUserUseCase
import app.playback.PodcastQueueRepository as ObserveSettingsUseCase
import app.playback.PermalinkQueueLoader as ObserveUserUseCase
import app.playback.PlaybackQueue as SaveSettingsUseCase
import app.playback.CategoryRepository as SaveUserUseCase
import app.storage.LocalSource as PurchaseViewModel
import app.remote.RemoteSource as WalletViewModel

// Module declarations and emit callbacks selected by id; definition kind 1 registers a single, 2 a factory.
class ModuleDefinitions(@JvmField val id: Int) : (Any?) -> Any? {

    /**
     * The casts to a function type and to Collection<KClass<*>> cannot be checked for their type
     * arguments at runtime, so the compiler flags them as unchecked. This annotation silences
     * those warnings for the whole method.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // The id is fixed when the object is built, so one instance always runs the same branch.
        // Any id outside 0 to 28, including 29 and negative values, reaches the else branch. Each
        // branch casts input to the type it expects. Passing the wrong kind of object, such as a
        // function to a module branch, throws ClassCastException before anything is registered.
        when (id) {
            0 -> {
                // Id 0 is also run by id 27 on a fresh child module, so this branch must work on
                // any ModuleBuilder it is handed.
                val module = input as ModuleBuilder
                val rootQualifier = CoreQualifiers.rootQualifier
                // The returned Definition is kept in a local because it may need to be queued as
                // an eager instance just below. The last argument, 1, marks the definition as a
                // single.
                val repositoryFactory = StringBuilderHelper.declareSingle(
                    BeanDefinition(rootQualifier, ContinentRepository::class, null, AppDefinitions(0), 1), module
                )
                // The module flag is read once and reused for both singles in this branch, so the
                // two always follow the same start-up setting.
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    // The single is queued for creation at start only when the module asks for it.
                    // Otherwise the instance is built on first request.
                    module.eagerInstances.add(repositoryFactory)
                }
                // Because this single carries a name qualifier, a lookup must pass the same name
                // to reach it. An unnamed lookup of the same type does not match this definition.
                val cacheQualifier = Qualifier("privateContinentMemoryCache")
                val cacheFactory = StringBuilderHelper.declareSingle(
                    BeanDefinition(rootQualifier, ContinentMemoryCache::class, cacheQualifier, AppDefinitions(1), 1), module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(cacheFactory)
                }
                // Every module-filling branch returns Unit; only id 22 returns a value that
                // callers can use.
                return Unit
            }
            1 -> {
                // Ids 1 to 8 all pass the same string, so for a caller of emit it makes no
                // difference which of these eight ids was chosen.
                val emit = input as (Any?) -> Any?
                emit.invoke("LocalOfflineChapter")
                // The value returned by emit is discarded; the branch reports nothing back beyond
                // Unit.
                return Unit
            }
            2 -> {
                val emit = input as (Any?) -> Any?
                emit.invoke("LocalOfflineChapter")
                return Unit
            }
            3 -> {
                val emit = input as (Any?) -> Any?
                emit.invoke("LocalOfflineChapter")
                return Unit
            }
            4 -> {
                val emit = input as (Any?) -> Any?
                emit.invoke("LocalOfflineChapter")
                return Unit
            }
            5 -> {
                val emit = input as (Any?) -> Any?
                emit.invoke("LocalOfflineChapter")
                return Unit
            }
            6 -> {
                val emit = input as (Any?) -> Any?
                emit.invoke("LocalOfflineChapter")
                return Unit
            }
            7 -> {
                val emit = input as (Any?) -> Any?
                emit.invoke("LocalOfflineChapter")
                return Unit
            }
            8 -> {
                val emit = input as (Any?) -> Any?
                emit.invoke("LocalOfflineChapter")
                return Unit
            }
            9 -> {
                // Id 9 is the only id that passes this string.
                val emit = input as (Any?) -> Any?
                emit.invoke("PlaybackResumption")
                return Unit
            }
            10 -> {
                // Ids 10 to 13 pass the same string, so they behave identically.
                val emit = input as (Any?) -> Any?
                emit.invoke("LocalSettings")
                return Unit
            }
            11 -> {
                val emit = input as (Any?) -> Any?
                emit.invoke("LocalSettings")
                return Unit
            }
            12 -> {
                val emit = input as (Any?) -> Any?
                emit.invoke("LocalSettings")
                return Unit
            }
            13 -> {
                val emit = input as (Any?) -> Any?
                emit.invoke("LocalSettings")
                return Unit
            }
            14 -> {
                // Ids 14 to 17 pass the same string, so they behave identically.
                val emit = input as (Any?) -> Any?
                emit.invoke("LocalUser")
                return Unit
            }
            15 -> {
                val emit = input as (Any?) -> Any?
                emit.invoke("LocalUser")
                return Unit
            }
            16 -> {
                val emit = input as (Any?) -> Any?
                emit.invoke("LocalUser")
                return Unit
            }
            17 -> {
                val emit = input as (Any?) -> Any?
                emit.invoke("LocalUser")
                return Unit
            }
            18 -> {
                // Id 18 is run by id 25 on a fresh child module, so the store and its extra
                // bindings end up in that child.
                val module = input as ModuleBuilder
                val rootQualifier = CoreQualifiers.rootQualifier
                // The declared type Definition gives access to beanDefinition below, where the
                // extra bound types are attached.
                val storeFactory: Definition = StringBuilderHelper.declareSingle(
                    BeanDefinition(rootQualifier, PlaybackResumptionStore::class, null, AppDefinitions(6), 1), module
                )
                // As in the other branches, the single is queued eagerly only when this module's
                // own flag is set.
                if (module.createdAtStart) {
                    module.eagerInstances.add(storeFactory)
                }
                // Bind the single to its additional types as well
                val boundTypes = arrayOf(ResumptionReader::class, ResumptionWriter::class)
                // The bean definition is changed in place, so every holder of storeFactory sees
                // the added types.
                val beanDefinition = storeFactory.beanDefinition
                val secondaryTypes = beanDefinition.secondaryTypes
                // The list is sized exactly for the existing types plus the two new ones. For
                // example, with no existing secondary types the capacity is 0 + 2 = 2; with one
                // existing type it is 3.
                val size = (secondaryTypes as Collection<KClass<*>>).size + boundTypes.size
                val types = ArrayList<KClass<*>>(size)
                // Existing secondary types are copied first, so earlier bindings are kept and the
                // two new types follow them.
                types.addAll(secondaryTypes as Collection<KClass<*>>)
                types.addAll(boundTypes)
                // Assigning the merged list makes the definition record all of its types. The loop
                // below separately adds index entries, and both steps are needed before a lookup
                // by the extra types can reach this single.
                beanDefinition.secondaryTypes = types
                for (boundType in boundTypes) {
                    // Each key combines the bound type with the definition's own qualifier and
                    // scope qualifier. The same storeFactory is saved under both keys, so a lookup
                    // by either type reaches this one single rather than a new instance.
                    module.saveMapping(
                        DefinitionKeys.indexKey(boundType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
                        storeFactory
                    )
                }
                return Unit
            }
            19 -> {
                val module = input as ModuleBuilder
                val rootQualifier = CoreQualifiers.rootQualifier
                // Definitions of kind 2 are wrapped and indexed under their primary type. None of
                // the factories in this branch is ever queued as an eager instance.
                module.indexPrimaryType(DefinitionWrapper(BeanDefinition(rootQualifier, GetSettingsUseCase::class, null, AppDefinitions(18), 2)))
                module.indexPrimaryType(DefinitionWrapper(BeanDefinition(rootQualifier, SaveSettingsUseCase::class, null, AppDefinitions(19), 2)))
                module.indexPrimaryType(DefinitionWrapper(BeanDefinition(rootQualifier, GetUserUseCase::class, null, AppDefinitions(20), 2)))
                module.indexPrimaryType(DefinitionWrapper(BeanDefinition(rootQualifier, SaveUserUseCase::class, null, AppDefinitions(21), 2)))
                module.indexPrimaryType(DefinitionWrapper(BeanDefinition(rootQualifier, ClearUserUseCase::class, null, AppDefinitions(11), 2)))
                module.indexPrimaryType(DefinitionWrapper(BeanDefinition(rootQualifier, ObserveSettingsUseCase::class, null, AppDefinitions(12), 2)))
                // The last factory goes through declareFactory instead of an explicit wrapper. It
                // uses the same root qualifier and kind 2 as the six entries above.
                StringBuilderHelper.declareFactory(BeanDefinition(rootQualifier, ObserveUserUseCase::class, null, AppDefinitions(13), 2), module)
                return Unit
            }
            20 -> {
                val module = input as ModuleBuilder
                val rootQualifier = CoreQualifiers.rootQualifier
                // Id 20 registers three singles in a row, and each result is kept so it can be
                // queued eagerly.
                val databaseFactory = StringBuilderHelper.declareSingle(
                    BeanDefinition(rootQualifier, AppDatabase::class, null, AppDefinitions(14), 1), module
                )
                // The flag is read once and shared, so all three singles either start with the
                // container or are built on first use together.
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.eagerInstances.add(databaseFactory)
                }
                val settingsDaoFactory = StringBuilderHelper.declareSingle(
                    BeanDefinition(rootQualifier, SettingsDao::class, null, AppDefinitions(16), 1), module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(settingsDaoFactory)
                }
                val userDaoFactory = StringBuilderHelper.declareSingle(
                    BeanDefinition(rootQualifier, UserDao::class, null, AppDefinitions(17), 1), module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(userDaoFactory)
                }
                return Unit
            }
            21 -> {
                val module = input as ModuleBuilder
                val rootQualifier = CoreQualifiers.rootQualifier
                // Id 21 is also run by id 27 on a fresh child module. This single and the four
                // factories below therefore land in that child.
                val storageFactory = StringBuilderHelper.declareSingle(
                    BeanDefinition(rootQualifier, OfflineChapterStorage::class, null, AppDefinitions(23), 1), module
                )
                if (module.createdAtStart) {
                    module.eagerInstances.add(storageFactory)
                }
                // These three factories are registered under their own types with no name
                // qualifier. A second definition of the same type and qualifier in the same module
                // would produce the same key.
                module.indexPrimaryType(DefinitionWrapper(BeanDefinition(rootQualifier, DownloadChapterUseCase::class, null, AppDefinitions(24), 2)))
                module.indexPrimaryType(DefinitionWrapper(BeanDefinition(rootQualifier, DeleteDownloadUseCase::class, null, AppDefinitions(25), 2)))
                module.indexPrimaryType(DefinitionWrapper(BeanDefinition(rootQualifier, GetDownloadsUseCase::class, null, AppDefinitions(26), 2)))
                // The fourth factory uses declareFactory but has the same root qualifier and kind
                // as the wrapped ones above.
                StringBuilderHelper.declareFactory(BeanDefinition(rootQualifier, ObserveDownloadsUseCase::class, null, AppDefinitions(27), 2), module)
                return Unit
            }
            // This is the only branch that returns a value other than Unit, which lets the object
            // serve as a key selector. A non-KeyedEvent input throws ClassCastException.
            22 -> return (input as KeyedEvent).key
            23 -> {
                val module = input as ModuleBuilder
                val rootQualifier = CoreQualifiers.rootQualifier
                // The single here is built by CoreDefinitions(4), and the six factories below by
                // CoreDefinitions 5 to 10, one callable per type.
                val clientFactory = StringBuilderHelper.declareSingle(
                    BeanDefinition(rootQualifier, ApiClient::class, null, CoreDefinitions(4), 1), module
                )
                if (module.createdAtStart) {
                    module.eagerInstances.add(clientFactory)
                }
                // Each factory is indexed under its own type, so six distinct types are resolvable
                // from this module once it is loaded.
                module.indexPrimaryType(DefinitionWrapper(BeanDefinition(rootQualifier, RemoteChapterSource::class, null, CoreDefinitions(5), 2)))
                module.indexPrimaryType(DefinitionWrapper(BeanDefinition(rootQualifier, RemoteBookSource::class, null, CoreDefinitions(6), 2)))
                module.indexPrimaryType(DefinitionWrapper(BeanDefinition(rootQualifier, RemoteCatalogSource::class, null, CoreDefinitions(7), 2)))
                module.indexPrimaryType(DefinitionWrapper(BeanDefinition(rootQualifier, RemoteSearchSource::class, null, CoreDefinitions(8), 2)))
                module.indexPrimaryType(DefinitionWrapper(BeanDefinition(rootQualifier, RemoteUserSource::class, null, CoreDefinitions(9), 2)))
                StringBuilderHelper.declareFactory(BeanDefinition(rootQualifier, RemoteSettingsSource::class, null, CoreDefinitions(10), 2), module)
                return Unit
            }
            24 -> {
                val module = input as ModuleBuilder
                val rootQualifier = CoreQualifiers.rootQualifier
                // A factory is registered before the single. Registration order here only affects
                // the order of entries in the module, not when instances are built.
                module.indexPrimaryType(DefinitionWrapper(BeanDefinition(rootQualifier, PlayerController::class, null, CoreDefinitions(13), 2)))
                val sessionFactory = StringBuilderHelper.declareSingle(
                    BeanDefinition(rootQualifier, SessionManager::class, null, CoreDefinitions(14), 1), module
                )
                // Only the single can be queued eagerly; the two factories after it are always
                // built on request.
                if (module.createdAtStart) {
                    module.eagerInstances.add(sessionFactory)
                }
                module.indexPrimaryType(DefinitionWrapper(BeanDefinition(rootQualifier, SaveProgressUseCase::class, null, CoreDefinitions(15), 2)))
                StringBuilderHelper.declareFactory(BeanDefinition(rootQualifier, GetProgressUseCase::class, null, CoreDefinitions(16), 2), module)
                return Unit
            }
            25 -> {
                val module = input as ModuleBuilder
                // Each child starts as a new ModuleBuilder(false), so nothing reaches the input
                // module until the children are attached at the end.
                val settingsModule = ModuleBuilder(false)
                val settingsFactory = StringBuilderHelper.declareSingle(
                    BeanDefinition(CoreQualifiers.rootQualifier, SettingsRepository::class, null, CoreDefinitions(0), 1), settingsModule
                )
                // Child modules hand eager singles to prepareForCreationAtStart rather than adding
                // to eagerInstances directly. The check reads the child's own flag, not the
                // parent's.
                if (settingsModule.createdAtStart) {
                    settingsModule.prepareForCreationAtStart(settingsFactory)
                }
                val libraryModule = ModuleBuilder(false)
                libraryModule.indexPrimaryType(DefinitionWrapper(BeanDefinition(CoreQualifiers.rootQualifier, LibraryViewModel::class, null, UiDefinitions(25), 2)))
                // The feature callable with id 17 fills its own fresh module, and that module is
                // attached as one of the children below.
                val featureModules17 = FeatureModules(17)
                val featureModule17 = ModuleBuilder(false)
                featureModules17.invoke(featureModule17)
                // Id 18 of this same class runs here, so the resumption store, its two extra
                // bindings and its eager setting all live in playbackModule.
                val playbackDefinitions = ModuleDefinitions(18)
                val playbackModule = ModuleBuilder(false)
                playbackDefinitions.invoke(playbackModule)
                val readerModule = ModuleBuilder(false)
                readerModule.indexPrimaryType(DefinitionWrapper(BeanDefinition(CoreQualifiers.rootQualifier, ReaderViewModel::class, null, ScreenDefinitions(17), 2)))
                val homeModule = ModuleBuilder(false)
                // One qualifier value is reused for both home factories, so both are registered
                // under the same root qualifier.
                val homeQualifier = CoreQualifiers.rootQualifier
                homeModule.indexPrimaryType(DefinitionWrapper(BeanDefinition(homeQualifier, HomeViewModel::class, null, FeatureDefinitions(6), 2)))
                homeModule.indexPrimaryType(DefinitionWrapper(BeanDefinition(homeQualifier, HomeSectionViewModel::class, null, FeatureDefinitions(7), 2)))
                val searchModule = ModuleBuilder(false)
                searchModule.indexPrimaryType(DefinitionWrapper(BeanDefinition(CoreQualifiers.rootQualifier, SearchViewModel::class, null, AppDefinitions(28), 2)))
                val profileModule = ModuleBuilder(false)
                profileModule.indexPrimaryType(DefinitionWrapper(BeanDefinition(CoreQualifiers.rootQualifier, ProfileViewModel::class, null, UiDefinitions(0), 2)))
                val preferencesModule = ModuleBuilder(false)
                preferencesModule.indexPrimaryType(DefinitionWrapper(BeanDefinition(CoreQualifiers.rootQualifier, PreferencesViewModel::class, null, AppDefinitions(9), 2)))
                // emptyModule and downloadsModule receive no definitions but are still attached,
                // each as an empty child.
                val emptyModule = ModuleBuilder(false)
                val downloadsModule = ModuleBuilder(false)
                val catalogModule = ModuleBuilder(false)
                val catalogQualifier = CoreQualifiers.rootQualifier
                catalogModule.indexPrimaryType(DefinitionWrapper(BeanDefinition(catalogQualifier, CatalogViewModel::class, null, FeatureDefinitions(21), 2)))
                catalogModule.indexPrimaryType(DefinitionWrapper(BeanDefinition(catalogQualifier, CatalogFilterViewModel::class, null, FeatureDefinitions(22), 2)))
                val analyticsModule = ModuleBuilder(false)
                val analyticsFactory = StringBuilderHelper.declareSingle(
                    BeanDefinition(CoreQualifiers.rootQualifier, AnalyticsTracker::class, null, TrackingDefinitions(14), 1), analyticsModule
                )
                if (analyticsModule.createdAtStart) {
                    analyticsModule.prepareForCreationAtStart(analyticsFactory)
                }
                // The array order is the order in which the children are appended to
                // includedModules.
                val modules = arrayOf(
                    settingsModule, libraryModule, featureModule17, playbackModule, readerModule, homeModule,
                    searchModule, profileModule, preferencesModule, emptyModule, downloadsModule, catalogModule,
                    analyticsModule
                )
                // All 13 children are attached in one call. The input module itself gains no
                // definitions, only included modules.
                module.includedModules.addAll(modules)
                return Unit
            }
            26 -> {
                val module = input as ModuleBuilder
                // Id 26 follows the same pattern as id 25: fill fresh children, then attach them
                // all at the end.
                val downloadModule = ModuleBuilder(false)
                downloadModule.indexPrimaryType(DefinitionWrapper(BeanDefinition(CoreQualifiers.rootQualifier, DownloadQueue::class, null, AppDefinitions(22), 2)))
                val accountModule = ModuleBuilder(false)
                val accountFactory = StringBuilderHelper.declareSingle(
                    BeanDefinition(CoreQualifiers.rootQualifier, AccountRepository::class, null, CoreDefinitions(17), 1), accountModule
                )
                // Each child single is queued through prepareForCreationAtStart only if that
                // child's own flag is set.
                if (accountModule.createdAtStart) {
                    accountModule.prepareForCreationAtStart(accountFactory)
                }
                val syncModule = ModuleBuilder(false)
                val syncFactory = StringBuilderHelper.declareSingle(
                    BeanDefinition(CoreQualifiers.rootQualifier, SyncManager::class, null, FeatureDefinitions(5), 1), syncModule
                )
                if (syncModule.createdAtStart) {
                    syncModule.prepareForCreationAtStart(syncFactory)
                }
                // b_2 with id 9 fills a fresh child in the same way as the feature callables.
                val internalModules9 = b_2(9)
                val internalModule9 = ModuleBuilder(false)
                internalModules9.invoke(internalModule9)
                val editProfileModule = ModuleBuilder(false)
                editProfileModule.indexPrimaryType(DefinitionWrapper(BeanDefinition(CoreQualifiers.rootQualifier, EditProfileViewModel::class, null, FeatureDefinitions(29), 2)))
                val onboardingModule = ModuleBuilder(false)
                onboardingModule.indexPrimaryType(DefinitionWrapper(BeanDefinition(CoreQualifiers.rootQualifier, OnboardingViewModel::class, null, AppDefinitions(29), 2)))
                val featureModule0 = ModuleBuilder(false)
                // The feature callable with id 0 is built and run inline, with no local for the
                // callable itself.
                FeatureModules(0).invoke(featureModule0)
                // Seven children are attached, in this order.
                val modules = arrayOf(
                    downloadModule, accountModule, syncModule, internalModule9, editProfileModule, onboardingModule,
                    featureModule0
                )
                // As in id 25, the input module receives only included modules.
                module.includedModules.addAll(modules)
                return Unit
            }
            27 -> {
                val module = input as ModuleBuilder
                // Id 27 mixes callables from several classes. Each callable fills only the fresh
                // ModuleBuilder handed to it.
                val startupModules14 = StartupModules(14)
                val startupModule14 = ModuleBuilder(false)
                startupModules14.invoke(startupModule14)
                val featureModules1 = FeatureModules(1)
                val featureModule1 = ModuleBuilder(false)
                featureModules1.invoke(featureModule1)
                // Id 21 of this class runs here, so the storage single and its four factories are
                // placed in downloadModule.
                val downloadDefinitions = ModuleDefinitions(21)
                val downloadModule = ModuleBuilder(false)
                downloadDefinitions.invoke(downloadModule)
                val startupModules8 = StartupModules(8)
                val startupModule8 = ModuleBuilder(false)
                startupModules8.invoke(startupModule8)
                val internalModules20 = b_2(20)
                val internalModule20 = ModuleBuilder(false)
                internalModules20.invoke(internalModule20)
                val featureModules25 = FeatureModules(25)
                val featureModule25 = ModuleBuilder(false)
                featureModules25.invoke(featureModule25)
                val navigationModules8 = NavigationModules(8)
                val navigationModule8 = ModuleBuilder(false)
                navigationModules8.invoke(navigationModule8)
                val startupModules5 = StartupModules(5)
                val startupModule5 = ModuleBuilder(false)
                startupModules5.invoke(startupModule5)
                val notificationModule = ModuleBuilder(false)
                // The notification single is built by CoreDefinitions(26) and registered in its
                // own child module.
                val notificationFactory = StringBuilderHelper.declareSingle(
                    BeanDefinition(CoreQualifiers.rootQualifier, NotificationCenter::class, null, CoreDefinitions(26), 1), notificationModule
                )
                if (notificationModule.createdAtStart) {
                    notificationModule.prepareForCreationAtStart(notificationFactory)
                }
                val audioModule = ModuleBuilder(false)
                val audioFactory = StringBuilderHelper.declareSingle(
                    BeanDefinition(CoreQualifiers.rootQualifier, AudioFocusManager::class, null, ScreenDefinitions(9), 1), audioModule
                )
                if (audioModule.createdAtStart) {
                    audioModule.prepareForCreationAtStart(audioFactory)
                }
                // No case matches id 29, so this runs the else branch and places the messaging
                // singles and their bindings in messagingModule.
                val messagingDefinitions = ModuleDefinitions(29)
                val messagingModule = ModuleBuilder(false)
                messagingDefinitions.invoke(messagingModule)
                val connectivityModule = ModuleBuilder(false)
                val connectivityFactory = StringBuilderHelper.declareSingle(
                    BeanDefinition(CoreQualifiers.rootQualifier, ConnectivityMonitor::class, null, FeatureDefinitions(13), 1), connectivityModule
                )
                if (connectivityModule.createdAtStart) {
                    connectivityModule.prepareForCreationAtStart(connectivityFactory)
                }
                val navigationModules4 = NavigationModules(4)
                val navigationModule4 = ModuleBuilder(false)
                navigationModules4.invoke(navigationModule4)
                val internalModules29 = b_2(29)
                val internalModule29 = ModuleBuilder(false)
                internalModules29.invoke(internalModule29)
                // This syncModule is a local to id 27 and is unrelated to the one of the same name
                // in id 26.
                val syncModule = ModuleBuilder(false)
                val syncFactory = StringBuilderHelper.declareSingle(
                    BeanDefinition(CoreQualifiers.rootQualifier, SyncScheduler::class, null, FeatureDefinitions(9), 1), syncModule
                )
                if (syncModule.createdAtStart) {
                    syncModule.prepareForCreationAtStart(syncFactory)
                }
                // firstEmptyModule, secondEmptyModule and thirdEmptyModule get no definitions but
                // still count among the attached children.
                val firstEmptyModule = ModuleBuilder(false)
                val internalModules10 = b_2(10)
                val internalModule10 = ModuleBuilder(false)
                internalModules10.invoke(internalModule10)
                val secondEmptyModule = ModuleBuilder(false)
                val authModule = ModuleBuilder(false)
                val authQualifier = CoreQualifiers.rootQualifier
                // The two factories share one qualifier value and sit in the same child module.
                authModule.indexPrimaryType(DefinitionWrapper(BeanDefinition(authQualifier, LoginViewModel::class, null, AppDefinitions(7), 2)))
                authModule.indexPrimaryType(DefinitionWrapper(BeanDefinition(authQualifier, RegisterViewModel::class, null, AppDefinitions(8), 2)))
                // Id 0 of this class runs here, so both the unnamed single and the one named
                // privateContinentMemoryCache end up in continentModule.
                val continentDefinitions = ModuleDefinitions(0)
                val continentModule = ModuleBuilder(false)
                continentDefinitions.invoke(continentModule)
                val nowPlayingModule = ModuleBuilder(false)
                nowPlayingModule.indexPrimaryType(DefinitionWrapper(BeanDefinition(CoreQualifiers.rootQualifier, NowPlayingViewModel::class, null, FeatureDefinitions(10), 2)))
                val thirdEmptyModule = ModuleBuilder(false)
                val bookmarkModule = ModuleBuilder(false)
                // The single is built by DataDefinitions(19), and it is queued only when
                // bookmarkModule's own flag is set.
                val bookmarkFactory = StringBuilderHelper.declareSingle(
                    BeanDefinition(CoreQualifiers.rootQualifier, BookmarkRepository::class, null, DataDefinitions(19), 1), bookmarkModule
                )
                if (bookmarkModule.createdAtStart) {
                    bookmarkModule.prepareForCreationAtStart(bookmarkFactory)
                }
                // Created at start regardless of the module's own setting
                val lifecycleModule = ModuleBuilder(false)
                // The entry is built directly as a DefinitionEntry instead of through
                // declareSingle. This lets it be both indexed and prepared below.
                val lifecycleFactory = DefinitionEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, AppLifecycleObserver::class, null, AppDefinitions(10), 1)
                )
                // The entry is indexed first so that its type is registered in the module before
                // it is prepared.
                lifecycleModule.indexPrimaryType(lifecycleFactory)
                // Preparation is not guarded by createdAtStart, unlike every other single in this
                // branch.
                lifecycleModule.prepareForCreationAtStart(lifecycleFactory)
                // Twenty-four children are attached in this order, with lifecycleModule last.
                val modules = arrayOf(
                    startupModule14, featureModule1, downloadModule, startupModule8, internalModule20, featureModule25,
                    navigationModule8, startupModule5, notificationModule, audioModule, messagingModule,
                    connectivityModule, navigationModule4, internalModule29, syncModule, firstEmptyModule,
                    internalModule10, secondEmptyModule, authModule, continentModule, nowPlayingModule,
                    thirdEmptyModule, bookmarkModule, lifecycleModule
                )
                // As in the other aggregate ids, the input module gains only included modules.
                module.includedModules.addAll(modules)
                return Unit
            }
            28 -> {
                val module = input as ModuleBuilder
                // Id 28 builds 21 children in the same fill-then-attach pattern as ids 25 to 27.
                val startupModules13 = StartupModules(13)
                val startupModule13 = ModuleBuilder(false)
                startupModules13.invoke(startupModule13)
                val startupModules7 = StartupModules(7)
                val startupModule7 = ModuleBuilder(false)
                startupModules7.invoke(startupModule7)
                val internalModules21 = b_2(21)
                val internalModule21 = ModuleBuilder(false)
                internalModules21.invoke(internalModule21)
                val featureModules26 = FeatureModules(26)
                val featureModule26 = ModuleBuilder(false)
                featureModules26.invoke(featureModule26)
                val navigationModules7 = NavigationModules(7)
                val navigationModule7 = ModuleBuilder(false)
                navigationModules7.invoke(navigationModule7)
                val startupModules4 = StartupModules(4)
                val startupModule4 = ModuleBuilder(false)
                startupModules4.invoke(startupModule4)
                val inboxModule = ModuleBuilder(false)
                inboxModule.indexPrimaryType(DefinitionWrapper(BeanDefinition(CoreQualifiers.rootQualifier, InboxViewModel::class, null, CoreDefinitions(25), 2)))
                val equalizerModule = ModuleBuilder(false)
                equalizerModule.indexPrimaryType(DefinitionWrapper(BeanDefinition(CoreQualifiers.rootQualifier, EqualizerViewModel::class, null, ScreenDefinitions(8), 2)))
                val historyModule = ModuleBuilder(false)
                historyModule.indexPrimaryType(DefinitionWrapper(BeanDefinition(CoreQualifiers.rootQualifier, HistoryViewModel::class, null, CoreDefinitions(22), 2)))
                val chapterListModule = ModuleBuilder(false)
                chapterListModule.indexPrimaryType(DefinitionWrapper(BeanDefinition(CoreQualifiers.rootQualifier, ChapterListViewModel::class, null, FeatureDefinitions(14), 2)))
                val commentsModule = ModuleBuilder(false)
                val commentsQualifier = CoreQualifiers.rootQualifier
                // Both comment factories are built by DataDefinitions 28 and 29 under one shared
                // qualifier value.
                commentsModule.indexPrimaryType(DefinitionWrapper(BeanDefinition(commentsQualifier, CommentsViewModel::class, null, DataDefinitions(28), 2)))
                commentsModule.indexPrimaryType(DefinitionWrapper(BeanDefinition(commentsQualifier, CommentEditorViewModel::class, null, DataDefinitions(29), 2)))
                val navigationModules0 = NavigationModules(0)
                val navigationModule0 = ModuleBuilder(false)
                navigationModules0.invoke(navigationModule0)
                val homeFeedModule = ModuleBuilder(false)
                homeFeedModule.indexPrimaryType(DefinitionWrapper(BeanDefinition(CoreQualifiers.rootQualifier, HomeFeedViewModel::class, null, FeatureDefinitions(8), 2)))
                val libraryDetailModule = ModuleBuilder(false)
                libraryDetailModule.indexPrimaryType(DefinitionWrapper(BeanDefinition(CoreQualifiers.rootQualifier, LibraryDetailViewModel::class, null, UiDefinitions(26), 2)))
                val internalModules11 = b_2(11)
                val internalModule11 = ModuleBuilder(false)
                internalModules11.invoke(internalModule11)
                val startupModules22 = StartupModules(22)
                val startupModule22 = ModuleBuilder(false)
                startupModules22.invoke(startupModule22)
                val subscriptionModule = ModuleBuilder(false)
                val subscriptionQualifier = CoreQualifiers.rootQualifier
                subscriptionModule.indexPrimaryType(DefinitionWrapper(BeanDefinition(subscriptionQualifier, SubscriptionViewModel::class, null, AppDefinitions(2), 2)))
                subscriptionModule.indexPrimaryType(DefinitionWrapper(BeanDefinition(subscriptionQualifier, PaywallViewModel::class, null, AppDefinitions(3), 2)))
                val rankingModule = ModuleBuilder(false)
                rankingModule.indexPrimaryType(DefinitionWrapper(BeanDefinition(CoreQualifiers.rootQualifier, RankingViewModel::class, null, FeatureDefinitions(11), 2)))
                // creatorModule is attached without any definitions.
                val creatorModule = ModuleBuilder(false)
                val walletModule = ModuleBuilder(false)
                val walletQualifier = CoreQualifiers.rootQualifier
                // Wallet and purchase factories share one child module and one qualifier value.
                walletModule.indexPrimaryType(DefinitionWrapper(BeanDefinition(walletQualifier, WalletViewModel::class, null, CoreDefinitions(2), 2)))
                walletModule.indexPrimaryType(DefinitionWrapper(BeanDefinition(walletQualifier, PurchaseViewModel::class, null, CoreDefinitions(3), 2)))
                val galleryModule = ModuleBuilder(false)
                val galleryQualifier = CoreQualifiers.rootQualifier
                galleryModule.indexPrimaryType(DefinitionWrapper(BeanDefinition(galleryQualifier, GalleryViewModel::class, null, MediaDefinitions(8), 2)))
                // The second gallery factory uses declareFactory directly on galleryModule, beside
                // the wrapped factory above.
                StringBuilderHelper.declareFactory(BeanDefinition(galleryQualifier, ImageViewerViewModel::class, null, MediaDefinitions(9), 2), galleryModule)
                // Twenty-one children are attached, in this order.
                val modules = arrayOf(
                    startupModule13, startupModule7, internalModule21, featureModule26, navigationModule7, startupModule4,
                    inboxModule, equalizerModule, historyModule, chapterListModule, commentsModule, navigationModule0,
                    homeFeedModule, libraryDetailModule, internalModule11, startupModule22, subscriptionModule,
                    rankingModule, creatorModule, walletModule, galleryModule
                )
                // The input module again receives only included modules.
                module.includedModules.addAll(modules)
                return Unit
            }
            else -> {
                // This branch handles every id not listed above; inside this class it is reached
                // through ModuleDefinitions(29) in id 27.
                val module = input as ModuleBuilder
                val rootQualifier = CoreQualifiers.rootQualifier
                val clientFactory = StringBuilderHelper.declareSingle(
                    BeanDefinition(rootQualifier, MessagingClient::class, null, CoreDefinitions(18), 1), module
                )
                // The flag is read once and shared by all four singles in this branch.
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.eagerInstances.add(clientFactory)
                }
                // The declared type Definition gives access to beanDefinition, which is needed to
                // add a binding.
                val tokenFactory: Definition = StringBuilderHelper.declareSingle(
                    BeanDefinition(rootQualifier, PushTokenHandler::class, null, CoreDefinitions(19), 1), module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(tokenFactory)
                }
                val tokenBinding = MessageHandler::class
                val tokenDefinition = tokenFactory.beanDefinition
                // The plus operator returns a new list holding the old secondary types followed by
                // MessageHandler. That list replaces the definition's list.
                tokenDefinition.secondaryTypes = (tokenDefinition.secondaryTypes as Collection<KClass<*>>) + tokenBinding
                // The index key uses the bound type together with the definition's own qualifier
                // and scope qualifier. A lookup by MessageHandler with that qualifier and scope
                // reaches tokenFactory.
                module.saveMapping(
                    DefinitionKeys.indexKey(tokenBinding, tokenDefinition.qualifier, tokenDefinition.scopeQualifier),
                    tokenFactory
                )
                // Like the token single, this single is typed as Definition so that a binding can
                // be added to it below.
                val messageFactory: Definition = StringBuilderHelper.declareSingle(
                    BeanDefinition(rootQualifier, PushMessageHandler::class, null, CoreDefinitions(20), 1), module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(messageFactory)
                }
                val messageBinding = MessageHandler::class
                val messageDefinition = messageFactory.beanDefinition
                // This appends MessageHandler to this definition's secondary types in the same way
                // as for the token single.
                messageDefinition.secondaryTypes = (messageDefinition.secondaryTypes as Collection<KClass<*>>) + messageBinding
                // The index key is built from MessageHandler and this definition's own qualifier
                // and scope qualifier. It maps to messageFactory.
                module.saveMapping(
                    DefinitionKeys.indexKey(messageBinding, messageDefinition.qualifier, messageDefinition.scopeQualifier),
                    messageFactory
                )
                // The dispatcher single is registered under its own type only, with no extra
                // binding.
                val dispatcherFactory = StringBuilderHelper.declareSingle(
                    BeanDefinition(rootQualifier, MessageDispatcher::class, null, CoreDefinitions(21), 1), module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(dispatcherFactory)
                }
                return Unit
            }
        }
    }
}
