/*
 * Fills dependency-injection modules and runs a few small callbacks from one function object,
 * picking the body by the index given at construction. A module branch casts its argument to
 * Rh.a_2 and builds each declaration with Nh.b_2 from a class, an optional qualifier, a definition
 * object and a kind. It then registers the declaration through module.a,
 * StringBuilderHelper.declareFactory or StringBuilderHelper.declareSingle. Branches 10, 16 and 17
 * build fresh Rh.a_2(false) children by invoking other module lambdas, this class among them, and
 * append the children to module.f. The other branches configure Ktor and kotlinx.serialization or
 * map one value to another.
 */
package app.di3

import results.ResultMapper as AccountProvider
import app.ads3.AdvertisingIdProvider
import login.SessionRestorer as ArticleCache
import app.browser.BrowserCategoryController
import app.browse.CategoryBuilder
import remote.AuthSessionStore as CategoryItemsFactory
import login.SessionListener as CategoryListLoader
import app.browse.CategoryLoader
import app.browse.ContentRepository
import app.browse.CountryDiscoverAaos
import app.browse.CountryPodcasts
import app.browse.CountryRadios
import app.browse.FilteredItemsSource
import app.browse.OfflinePodcastsCategory
import app.browse.PlayableItemsLoader
import app.browse.TypedCategoryLoader
import app.cache.CategoryCache
import app.catalog.CategoryItem2
import app.codec.CodecCapping
import app.config.AppConfig
import app.di.ModuleDefinitions
import app.di.definitions.ServiceDefinitionFactory
import app.di.modules.DefinitionDispatcher
import app.di2.DefinitionLambda
import app.di5.ServiceDefinitions
import app.di4.DefinitionFactory
import app.di6.KoinModuleLambda as OtherKoinModuleLambda
import platform.ContextResources as FeatureCache
import app.feed.data.PodcastChaptersViewModel
import app.home.ExploreViewModel
import app.browse.ContentTypeMappings
import app.network.ResponseValidator
import app.playback7.ChapterRepository
import app.playback3.ConsentViewModel
import app.font2.PlayerFactory
import app.player.PlayerState2
import app.player.state.PlayerViewModel
import androidx.work.WorkManager
import continuations.MatchAudioLoader as SessionPrefs
import app.premium.GoPremiumViewModel
import ads.flow.FirstValueReader
import ads.flow.RequestFactory
import ads.flow.SessionInitializer
import ads.flow.SessionRunner
import ads.flow.SourceHolder
import app.search2.SearchViewModel
import app.serialization2.SerializationModules
import sessions.SessionHolder
import app.state2.StateCoordinator
import app.state3.StateViewModel
import app.sync2.SyncController
import app.ticker.PollViewModel
import app.premium2.ComposableSingletons
import app.category.CategoryPage as ReferenceCleaner
import app.ui.steps.PremiumExploreKt
import app.ui.support.StringBuilderHelper
import ui.tabs.ContentViewModel
import watch.HuaweiWatchManager as HuaweiWatchManagerHolder
import app.consent.ConsentManager as WidgetDataSource
import app.consent.ConsentStore as WidgetRepository
import provider.AuthProvider
import auth.data.AuthRepository
import app.screenstate.ScreenStateHolder as AuthService
import auth.session.AuthenticationUseCase
import app.coroutine.ResultWrapper as LocalAuthStore
import auth.session.LogoutUseCase
import auth.session.RefreshSessionUseCase
import auth.session.RemoteLoginGateway
import monitoring.AnalyticsTracker
import notifications.NotificationChannelManager
import navigation.Navigator
import navigation.RouteHandler
import navigation.RouteResolver
import category.CategoryViewModel
import observers.SettingsObserver as CoreContentViewModel
import di.ModuleDefinition
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.plus
import Nh.a
import Nh.c
import Nh.f
import Th.a
import Ph.a
import Uh.c
import Rh.a
import Rh.c
import Rh.f
import h1.a

// Shared lambda for module declarations and small callbacks, selected by index.
// Bean definitions use kind 1 for singletons and 2 for factories.
class KoinModuleLambda(@JvmField val index: Int) : (Any?) -> Any? {

    /**
     * Body of index 27, kept out of invoke to shorten the when. FeatureCache (ContextResources) is
     * its one factory (kind 2).
     */
    private fun declareFeatureModule(p1: Any?): Any? {
        // The cast comes first, so an argument of the wrong type throws ClassCastException before
        // anything is declared.
        val module = p1 as Rh.a_2
        val rootQualifier = Uh.a_2.c
        val definition7 = DefinitionDispatcher(25)
        // DefinitionDispatcher(25) supplies the definition. The value declareFactory returns is
        // not kept, unlike declareSingle results elsewhere, which go to module.c.
        StringBuilderHelper.declareFactory(Nh.b_2(rootQualifier, FeatureCache::class, null, definition7, 2), module)
        // Returns Unit like every other module branch, so index 27 gives the same result type as
        // index 0.
        return Unit
    }

    /**
     * Each module branch returns Unit, and the callback branches return a value. The suppression
     * covers the unchecked cast of KoinModuleLambda(19) to a receiver function type in branch 18.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (index) {
        // Four view-model factories. PollViewModel and StateViewModel come from BindingBuilder(2,
        // 0) and (2, 1), the other two from DefinitionLambda 23 and 24. Nothing in this branch
        // touches module.c.
        0 -> {
            val module = p1 as Rh.a_2
            val rootQualifier = Uh.a_2.c
            val definition = BindingBuilder(2, 0)
            Nh.b_2(rootQualifier, PollViewModel::class, null, definition, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition1 = BindingBuilder(2, 1)
            Nh.b_2(rootQualifier, StateViewModel::class, null, definition1, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition2 = DefinitionLambda(23)
            Nh.b_2(rootQualifier, ConsentViewModel::class, null, definition2, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition4 = DefinitionLambda(24)
            // GoPremiumViewModel goes through declareFactory while the three above call module.a
            // directly; all four use kind 2.
            StringBuilderHelper.declareFactory(Nh.b_2(rootQualifier, GoPremiumViewModel::class, null, definition4, 2), module)
            Unit
        }
        1 -> {
            val module = p1 as Rh.a_2
            val rootQualifier = Uh.a_2.c
            val definition = DefinitionLambda(27)
            // StateCoordinator's entry is added to module.c whatever module.a holds, unlike
            // SyncController just below.
            val calculated = StringBuilderHelper.declareSingle(Nh.b_2(rootQualifier, StateCoordinator::class, null, definition, 1), module)
            module.c.add(calculated)
            val definition1 = DefinitionLambda(28)
            val calculated1 = StringBuilderHelper.declareSingle(Nh.b_2(rootQualifier, SyncController::class, null, definition1, 1), module)
            // Singletons are created eagerly only when the module is created at start
            if (module.a) {
                module.c.add(calculated1)
            }
            val definition2 = DefinitionLambda(29)
            // PlayerFactory and PlayerState2 are factories, so this branch mixes two singles and
            // two factories.
            Nh.b_2(rootQualifier, PlayerFactory::class, null, definition2, 2).let {
                module.a(Ph.a_2(it))
            }
            // PlayerState2 is the one definition in this branch taken from
            // ServiceDefinitionFactory rather than DefinitionLambda.
            val definition3 = ServiceDefinitionFactory(0)
            StringBuilderHelper.declareFactory(Nh.b_2(rootQualifier, PlayerState2::class, null, definition3, 2), module)
            Unit
        }
        2 -> {
            val module = p1 as Rh.a_2
            val rootQualifier = Uh.a_2.c
            val definition = ServiceDefinitionFactory(3)
            // Both singles in this branch, AppConfig and ContentTypeMappings, reach module.c only
            // when module.a is true.
            val calculated = StringBuilderHelper.declareSingle(Nh.b_2(rootQualifier, AppConfig::class, null, definition, 1), module)
            if (module.a) {
                module.c.add(calculated)
            }
            val definition1 = BindingBuilder(2, 3)
            // The explicit Ph.b_2 type is what declareSingle returns and what module.c.add takes
            // for every single in this class.
            val calculated1: Ph.b_2 = StringBuilderHelper.declareSingle(Nh.b_2(rootQualifier, ContentTypeMappings::class, null, definition1, 1), module)
            if (module.a) {
                module.c.add(calculated1)
            }
            Unit
        }
        // The CategoryCache single is guarded by module.a.
        5 -> {
            val module = p1 as Rh.a_2
            val rootQualifier = Uh.a_2.c
            // This is the one declaration in the branch whose third argument is not null. It
            // carries a Th.a_2 built from the string privateCategoryMemoryCache.
            val qualifier = Th.a_2("privateCategoryMemoryCache")
            val definition2 = ServiceDefinitionFactory(15)
            val calculated2 = StringBuilderHelper.declareSingle(Nh.b_2(rootQualifier, CategoryCache::class, qualifier, definition2, 1), module)
            if (module.a) {
                module.c.add(calculated2)
            }
            Unit
        }
        // HuaweiWatchManagerHolder is the one single here; every other declaration is a factory.
        6 -> {
            val module = p1 as Rh.a_2
            val rootQualifier = Uh.a_2.c
            val definition = ServiceDefinitionFactory(29)
            val calculated = StringBuilderHelper.declareSingle(Nh.b_2(rootQualifier, HuaweiWatchManagerHolder::class, null, definition, 1), module)
            if (module.a) {
                module.c.add(calculated)
            }
            // The factories from here down draw on four definition families:
            // ServiceDefinitionFactory 21 and 23 to 28, DefinitionFactory 0, 1 and 4,
            // DefinitionDispatcher 19 and ServiceDefinitions 4 to 6.
            val definition2 = ServiceDefinitionFactory(21)
            Nh.b_2(rootQualifier, ContentRepository::class, null, definition2, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition4 = ServiceDefinitionFactory(23)
            Nh.b_2(rootQualifier, CountryDiscoverAaos::class, null, definition4, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition5 = ServiceDefinitionFactory(24)
            Nh.b_2(rootQualifier, CategoryBuilder::class, null, definition5, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition6 = ServiceDefinitionFactory(25)
            Nh.b_2(rootQualifier, TypedCategoryLoader::class, null, definition6, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition7 = ServiceDefinitionFactory(26)
            Nh.b_2(rootQualifier, CountryRadios::class, null, definition7, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition8 = ServiceDefinitionFactory(27)
            Nh.b_2(rootQualifier, FilteredItemsSource::class, null, definition8, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition9 = ServiceDefinitionFactory(28)
            Nh.b_2(rootQualifier, PlayableItemsLoader::class, null, definition9, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition10 = DefinitionFactory(0)
            // CountryPodcasts goes through declareFactory while its neighbours call module.a
            // directly; both paths use kind 2.
            StringBuilderHelper.declareFactory(Nh.b_2(rootQualifier, CountryPodcasts::class, null, definition10, 2), module)
            val definition11 = DefinitionFactory(1)
            Nh.b_2(rootQualifier, OfflinePodcastsCategory::class, null, definition11, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition12 = DefinitionDispatcher(19)
            Nh.b_2(rootQualifier, BrowserCategoryController::class, null, definition12, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition13 = DefinitionFactory(4)
            Nh.b_2(rootQualifier, CategoryLoader::class, null, definition13, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition14 = ServiceDefinitions(4)
            Nh.b_2(rootQualifier, CategoryListLoader::class, null, definition14, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition15 = ServiceDefinitions(5)
            Nh.b_2(rootQualifier, ArticleCache::class, null, definition15, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition16 = ServiceDefinitions(6)
            // CategoryItemsFactory, the last factory, also goes through declareFactory, so
            // module.a is called directly for all but two of the fourteen factories.
            StringBuilderHelper.declareFactory(Nh.b_2(rootQualifier, CategoryItemsFactory::class, null, definition16, 2), module)
            Unit
        }
        // Index 7 declares only factories, using DefinitionFactory 13 to 17.
        7 -> {
            val module = p1 as Rh.a_2
            val rootQualifier = Uh.a_2.c
            val definition = DefinitionFactory(15)
            // Declarations here do not follow the numbers of their definitions. RequestFactory
            // uses 15 before FirstValueReader uses 13, and 14 is not used.
            Nh.b_2(rootQualifier, RequestFactory::class, null, definition, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition1 = DefinitionFactory(13)
            Nh.b_2(rootQualifier, FirstValueReader::class, null, definition1, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition2 = DefinitionFactory(16)
            Nh.b_2(rootQualifier, SessionRunner::class, null, definition2, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition5 = DefinitionFactory(17)
            StringBuilderHelper.declareFactory(Nh.b_2(rootQualifier, SourceHolder::class, null, definition5, 2), module)
            Unit
        }
        // Index 8 declares only singles. SessionHolder is followed by SessionInitializer.
        8 -> {
            val module = p1 as Rh.a_2
            val rootQualifier = Uh.a_2.c
            val definition = DefinitionFactory(18)
            // CodecCapping's entry is added to module.c whatever module.a holds. The two session
            // singles below are added only when it is true.
            val calculated = StringBuilderHelper.declareSingle(Nh.b_2(rootQualifier, CodecCapping::class, null, definition, 1), module)
            module.c.add(calculated)
            val definition1 = DefinitionFactory(10)
            val calculated1 = StringBuilderHelper.declareSingle(Nh.b_2(rootQualifier, SessionHolder::class, null, definition1, 1), module)
            if (module.a) {
                module.c.add(calculated1)
            }
            val definition3 = DefinitionFactory(11)
            val calculated3 = StringBuilderHelper.declareSingle(Nh.b_2(rootQualifier, SessionInitializer::class, null, definition3, 1), module)
            if (module.a) {
                module.c.add(calculated3)
            }
            Unit
        }
        // Returns a Boolean that is true only for a null argument. Any other value, Unit or 0
        // included, gives false.
        9 -> (p1 == null)
        10 -> {
            // Two child modules are filled before any local declaration: OtherKoinModuleLambda(16)
            // and ModuleDefinitions(24) each fill a fresh Rh.a_2(false). Both are appended to
            // module.f in that order.
            val module = p1 as Rh.a_2
            val module1 = OtherKoinModuleLambda(16)
            val module2 = Rh.a_2(false)
            module1.invoke(module2)
            val module3 = ModuleDefinitions(24)
            val module4 = Rh.a_2(false)
            module3.invoke(module4)
            module.f.addAll(arrayOf(module2, module4))
            val rootQualifier = Uh.a_2.c
            // Most factories here come from BindingBuilder(2, n) with n from 6 to 20. Branches 0
            // and 2 use 0, 1 and 3 from the same family.
            val definition1 = BindingBuilder(2, 6)
            Nh.b_2(rootQualifier, ExploreViewModel::class, null, definition1, 2).let {
                module.a(Ph.a_2(it))
            }
            // The home tabs' paging sources, which ExploreViewModel resolves.
            Nh.b_2(rootQualifier, app.home.RadioSource::class, null, BindingBuilder(2, 14), 2).let {
                module.a(Ph.a_2(it))
            }
            Nh.b_2(rootQualifier, app.home.PodcastSource::class, null, BindingBuilder(2, 15), 2).let {
                module.a(Ph.a_2(it))
            }
            val definition2 = BindingBuilder(2, 7)
            Nh.b_2(rootQualifier, ContentViewModel::class, null, definition2, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition3 = BindingBuilder(2, 8)
            Nh.b_2(rootQualifier, SearchViewModel::class, null, definition3, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition4 = BindingBuilder(2, 9)
            Nh.b_2(rootQualifier, PlayerViewModel::class, null, definition4, 2).let {
                module.a(Ph.a_2(it))
            }
            // The companion-ad state the player screens share: one per app.
            val adState = StringBuilderHelper.declareSingle(Nh.b_2(rootQualifier, app.ads.AdStateHolder::class, null, BindingBuilder(2, 16), 1), module)
            // AdStateHolder is the only single in this branch and reaches module.c only when
            // module.a is true.
            if (module.a) {
                module.c.add(adState)
            }
            val definition5 = BindingBuilder(2, 10)
            Nh.b_2(rootQualifier, ChapterRepository::class, null, definition5, 2).let {
                module.a(Ph.a_2(it))
            }
            // CoreContentViewModel, PodcastChaptersViewModel and CategoryViewModel take their
            // definitions from ServiceDefinitions(20) and DefinitionFactory 21 and 22 instead of
            // BindingBuilder.
            val definition6 = ServiceDefinitions(20)
            Nh.b_2(rootQualifier, CoreContentViewModel::class, null, definition6, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition7 = DefinitionFactory(21)
            Nh.b_2(rootQualifier, PodcastChaptersViewModel::class, null, definition7, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition8 = DefinitionFactory(22)
            Nh.b_2(rootQualifier, CategoryViewModel::class, null, definition8, 2).let {
                module.a(Ph.a_2(it))
            }
            // The main screen's view model and the mini player's use cases and state it takes.
            Nh.b_2(rootQualifier, app.display.MainViewModel::class, null, BindingBuilder(2, 17), 2).let {
                module.a(Ph.a_2(it))
            }
            Nh.b_2(rootQualifier, autoplay.UserUseCase::class, null, BindingBuilder(2, 18), 2).let {
                module.a(Ph.a_2(it))
            }
            Nh.b_2(rootQualifier, autoplay.AdsUseCase::class, null, BindingBuilder(2, 19), 2).let {
                module.a(Ph.a_2(it))
            }
            Nh.b_2(rootQualifier, app.settings.SettingsSource::class, null, BindingBuilder(2, 20), 2).let {
                module.a(Ph.a_2(it))
            }
            // Every declaration above goes onto module itself. Only the two child modules built at
            // the top of the branch go into module.f.
            Unit
        }
        12 -> {
            val module = p1 as Rh.a_2
            val rootQualifier = Uh.a_2.c
            val definition = ServiceDefinitions(23)
            // SessionPrefs and AccountProvider, from ServiceDefinitions 23 and 24, are both
            // singles gated by module.a.
            val calculated = StringBuilderHelper.declareSingle(Nh.b_2(rootQualifier, SessionPrefs::class, null, definition, 1), module)
            if (module.a) {
                module.c.add(calculated)
            }
            val definition1 = ServiceDefinitions(24)
            val calculated1 = StringBuilderHelper.declareSingle(Nh.b_2(rootQualifier, AccountProvider::class, null, definition1, 1), module)
            if (module.a) {
                module.c.add(calculated1)
            }
            Unit
        }
        // Index 13 declares only factories. The family switches from ServiceDefinitions 0, 10 and
        // 29 to DefinitionDispatcher 0 and 1.
        13 -> {
            // All five declarations are kind 2 and registered through module.a; this branch adds
            // nothing to module.c.
            val module = p1 as Rh.a_2
            val rootQualifier = Uh.a_2.c
            val definition1 = ServiceDefinitions(0)
            Nh.b_2(rootQualifier, LogoutUseCase::class, null, definition1, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition2 = ServiceDefinitions(10)
            Nh.b_2(rootQualifier, RefreshSessionUseCase::class, null, definition2, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition3 = ServiceDefinitions(29)
            Nh.b_2(rootQualifier, AnalyticsTracker::class, null, definition3, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition4 = DefinitionDispatcher(0)
            Nh.b_2(rootQualifier, NotificationChannelManager::class, null, definition4, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition5 = DefinitionDispatcher(1)
            Nh.b_2(rootQualifier, AuthService::class, null, definition5, 2).let {
                module.a(Ph.a_2(it))
            }
            Unit
        }
        // Three singles guarded by module.a, then three factories. LocalAuthStore comes from
        // ServiceDefinitions(25).
        14 -> {
            val module = p1 as Rh.a_2
            val rootQualifier = Uh.a_2.c
            val definition = DefinitionFactory(24)
            // The three singles reach module.c only when module.a is true, in the order
            // AuthProvider, HttpClient, AuthRepository.
            val calculated = StringBuilderHelper.declareSingle(Nh.b_2(rootQualifier, AuthProvider::class, null, definition, 1), module)
            if (module.a) {
                module.c.add(calculated)
            }
            // The HttpClient single is the one declaration in this branch with a non-null third
            // argument, a Th.a_2 built from the string internalAuthHttpClient.
            val qualifier = Th.a_2("internalAuthHttpClient")
            val definition1 = ServiceDefinitions(7)
            val calculated1 = StringBuilderHelper.declareSingle(Nh.b_2(rootQualifier, HttpClient::class, qualifier, definition1, 1), module)
            if (module.a) {
                module.c.add(calculated1)
            }
            val definition2 = ServiceDefinitions(8)
            val calculated2 = StringBuilderHelper.declareSingle(Nh.b_2(rootQualifier, AuthRepository::class, null, definition2, 1), module)
            if (module.a) {
                module.c.add(calculated2)
            }
            val definition5 = ServiceDefinitions(1)
            Nh.b_2(rootQualifier, AuthenticationUseCase::class, null, definition5, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition6 = ServiceDefinitions(12)
            Nh.b_2(rootQualifier, RemoteLoginGateway::class, null, definition6, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition8 = ServiceDefinitions(25)
            // LocalAuthStore is the only factory in this branch registered through declareFactory
            // rather than module.a.
            StringBuilderHelper.declareFactory(Nh.b_2(rootQualifier, LocalAuthStore::class, null, definition8, 2), module)
            Unit
        }
        15 -> {
            // This branch takes a LazyListScope, not a module, and any other argument throws
            // ClassCastException here. The five I.j_2.g calls run in order lambda1 to lambda5,
            // each with null and 3.
            val list = p1 as androidx.compose.foundation.lazy.LazyListScope
            I.j_2.g(list, null, ComposableSingletons.lambda1, 3)
            I.j_2.g(list, null, ComposableSingletons.lambda2, 3)
            I.j_2.g(list, null, ComposableSingletons.lambda3, 3)
            I.j_2.g(list, null, ComposableSingletons.lambda4, 3)
            I.j_2.g(list, null, ComposableSingletons.lambda5, 3)
            Unit
        }
        16 -> {
            val module = p1 as Rh.a_2
            // Appends three children to module.f. The first is filled by ModuleDefinition(5), the
            // second is a Rh.a_2(false) with no declarations, and the third is filled by
            // ModuleDefinitions(19).
            val module1 = ModuleDefinition(5)
            val module2 = Rh.a_2(false)
            module1.invoke(module2)
            val module3 = Rh.a_2(false)
            val module4 = ModuleDefinitions(19)
            val module5 = Rh.a_2(false)
            module4.invoke(module5)
            // The array order is the order the three children are appended.
            module.f.addAll(arrayOf(module2, module3, module5))
            Unit
        }
        17 -> {
            val module = p1 as Rh.a_2
            // Builds eleven children, each a fresh Rh.a_2(false), and appends them all in one call
            // at the end. Nine are filled by module lambdas, one inline and one not at all.
            val module1 = ModuleDefinition(6)
            val module2 = Rh.a_2(false)
            module1.invoke(module2)
            // Reusing this class with index 1 puts StateCoordinator, SyncController, PlayerFactory
            // and PlayerState2 into module3. Indices 27 and 6 below do the same for FeatureCache
            // and the browse declarations.
            val definition = KoinModuleLambda(1)
            val module3 = Rh.a_2(false)
            definition.invoke(module3)
            val definition1 = app.di.DataModules(22)
            val module4 = Rh.a_2(false)
            definition1.invoke(module4)
            val definition2 = OtherKoinModuleLambda(9)
            val module5 = Rh.a_2(false)
            definition2.invoke(module5)
            val definition3 = KoinModuleLambda(27)
            val module6 = Rh.a_2(false)
            definition3.invoke(module6)
            val moduleDefinition = ModuleDefinitions(23)
            val module7 = Rh.a_2(false)
            moduleDefinition.invoke(module7)
            val moduleDefinition1 = ModuleDefinitions(20)
            val module8 = Rh.a_2(false)
            moduleDefinition1.invoke(module8)
            val definition4 = KoinModuleLambda(6)
            val module9 = Rh.a_2(false)
            definition4.invoke(module9)
            // module10 is filled inline here; module11 stays empty.
            val module10 = Rh.a_2(false)
            val rootQualifier = Uh.a_2.c
            val definition5 = DefinitionLambda(11)
            // WidgetDataSource and WidgetRepository are registered on module10, not on module, so
            // they reach module only as part of module10 in module.f.
            Nh.b_2(rootQualifier, WidgetDataSource::class, null, definition5, 2).let {
                module10.a(Ph.a_2(it))
            }
            val definition6 = DefinitionLambda(12)
            Nh.b_2(rootQualifier, WidgetRepository::class, null, definition6, 2).let {
                module10.a(Ph.a_2(it))
            }
            val module11 = Rh.a_2(false)
            val module12 = OtherKoinModuleLambda(20)
            val module13 = Rh.a_2(false)
            module12.invoke(module13)
            // The array fixes the append order. module10 and module11 sit between the
            // lambda-filled children and module13, which OtherKoinModuleLambda(20) filled.
            module.f.addAll(arrayOf(module2, module3, module4, module5, module6, module7, module8, module9, module10, module11, module13))
            Unit
        }
        18 -> {
            // Installs JSON handling in Ktor's ContentNegotiation with a Json instance that this
            // class configures at index 19.
            val configBlock = p1 as ContentNegotiation.Config
            // The cast holds at run time because a JsonBuilder.() -> Unit is a one-argument
            // function taking the JsonBuilder, which invoke receives as p1 and answers with Unit.
            val builderAction = KoinModuleLambda(19) as JsonBuilder.() -> Unit
            configBlock.json(Json(builderAction = builderAction))
            Unit
        }
        19 -> {
            val builder = p1 as JsonBuilder
            // Keys in incoming JSON that match no property are skipped instead of failing the
            // decode.
            builder.ignoreUnknownKeys = true
            // Null properties are left out when encoding, and absent nullable properties decode as
            // null.
            builder.explicitNulls = false
            // Encoded output is indented over several lines rather than written compactly.
            builder.prettyPrint = true
            // The app's serializers are combined with those the builder already holds. plus throws
            // if both modules register different serializers for the same class.
            builder.serializersModule = builder.serializersModule + SerializationModules.serializersModule
            Unit
        }
        20 -> {
            val config = p1 as HttpCallValidator.Config
            // validateResponse registers ResponseValidator(2, null) to run on the responses of the
            // configured client.
            config.validateResponse(ResponseValidator(2, null))
            Unit
        }
        // Returns an Int argument unchanged as the same boxed value. A null or any other type
        // throws ClassCastException.
        21 -> p1 as Int
        22 -> {
            // Index 22 declares only factories, using ServiceDefinitions 15 to 17.
            val module = p1 as Rh.a_2
            val rootQualifier = Uh.a_2.c
            val definition = ServiceDefinitions(15)
            Nh.b_2(rootQualifier, Navigator::class, null, definition, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition1 = ServiceDefinitions(16)
            Nh.b_2(rootQualifier, RouteHandler::class, null, definition1, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition2 = ServiceDefinitions(17)
            StringBuilderHelper.declareFactory(Nh.b_2(rootQualifier, RouteResolver::class, null, definition2, 2), module)
            Unit
        }
        23 -> {
            // Maps a position to the title resource of that step in PremiumExploreKt.steps. A
            // position below 0 or not below the size of steps throws an index-out-of-bounds
            // exception.
            val position = p1 as Int
            PremiumExploreKt.steps[position].titleRes
        }
        24 -> {
            // Returns what id() gives for the CategoryItem2 argument. A null or any other type
            // throws at the cast.
            val categoryItem2 = p1 as CategoryItem2
            categoryItem2.id()
        }
        25 -> {
            // Keeps the upper 32 bits of a and clears the lower 32, since 0L masked with
            // 0xffffffff is always 0. For a = 0x00000005_00000007 the result holds
            // 0x00000005_00000000. The shift right, narrowing to Int, widening and shift left
            // restore the upper half bit for bit, even when its top bit is set.
            val packed = (((p1 as h1.l_2).a shr 32).toInt().toLong() shl 32) or (0L and 0xffffffffL)
            h1.l_2(packed)
        }
        26 -> {
            // Same computation as index 25, so both indices give equal results for the same
            // argument.
            val packed = (((p1 as h1.l_2).a shr 32).toInt().toLong() shl 32) or (0L and 0xffffffffL)
            h1.l_2(packed)
        }
        // Delegates to declareFeatureModule, which branch 17 also reaches by building
        // KoinModuleLambda(27).
        27 -> declareFeatureModule(p1)
        // AdvertisingIdProvider is a single guarded by module.a; WorkManager is a factory.
        28 -> {
            val module = p1 as Rh.a_2
            val rootQualifier = Uh.a_2.c
            val definition = ServiceDefinitions(26)
            // AdvertisingIdProvider, from ServiceDefinitions(26), reaches module.c only when
            // module.a is true. WorkManager below is built by DefinitionDispatcher(27).
            val calculated = StringBuilderHelper.declareSingle(Nh.b_2(rootQualifier, AdvertisingIdProvider::class, null, definition, 1), module)
            if (module.a) {
                module.c.add(calculated)
            }
            val definition1 = DefinitionDispatcher(27)
            StringBuilderHelper.declareFactory(Nh.b_2(rootQualifier, WorkManager::class, null, definition1, 2), module)
            Unit
        }
        // The car browse loaders (app.loaders.*, built by ServiceDefinitionFactory 7-12 and 18-20)
        // are not written yet, so this module declares nothing (README).
        4 -> Unit
        else -> {
            // Any index without its own branch ends here, including 3, 11 and anything above 28.
            // The argument is cast to ReferenceCleaner and its category's permalink is returned,
            // so passing a module throws ClassCastException.
            val reference = p1 as ReferenceCleaner
            reference.category.permalink
        }
    }
}
