/*
 * Registers dependency definitions into modules, one group per index: a group casts its argument
 * to Rh.a_2, builds Nh.b_2 definitions pairing a class with a numbered definition lambda under the
 * qualifier from Uh.a_2.c, and hands each to the module through declareSingle or wrapped in Ph.a_2
 * through module.a. Indices 3 and 11 instead take one Nh.b_2 and add a class to its f list; groups
 * 2 and 10 run them on their own definition, then register it again under each class in f. Index
 * 17 builds and returns its own module; every other index returns Unit.
 */
package app.di3

import app.api.CategoryApi
import app.browser.AuthRepositoryHolder
import app.browser.BrowseTreeBuilder
import app.definitions.ViewModelDefinitions
import app.di.definitions.ServiceDefinitionFactory
import app.di.modules.DefinitionDispatcher
import app.di5.ServiceDefinitions
import app.feature.FeatureDataSource
import app.feature.FeatureInteractor
import app.feature.FeatureManager
import app.feature.FeatureMapper
import app.feature.FeatureRepository
import app.feature.data.FeatureStore
import app.feature.ui.FeatureViewModel
import app.loaders.BlockLoader
import app.loaders.CoroutineScopeHolder
import app.loaders.DetailsLoader
import app.loaders.FeedLoader
import app.loaders.HeaderLoader
import app.loaders.ItemsLoader
import app.loaders.LazyLoader
import app.loaders.ListLoader
import app.loaders.PageLoader
import app.loaders.SectionLoader
import app.mapper.SettingsMapper
import app.mapping.Mapper
import app.browse.ContentTypeMappings
import app.media.MediaTypeResolver
import app.repository.CategoryRepository
import app.requests.RequestBuilder
import app.requests.SessionLauncher
import app.session.SessionViewModel
import app.sessions.SessionProvider
import app.store.CategoryStore
import app.ui.support.StringBuilderHelper
import auth.AuthDataSource
import auth.session.ConfigProvider
import auth.session.DeviceIdProvider
import auth.session.LoginGateway
import auth.session.SessionController
import auth.session.SessionManager
import auth.session.SessionStore
import auth.session.TokenRefresher
import parentheses.CategoriesViewModel

import app.di3.KoinModuleLambdaKinds as KoinModuleLambda
import Nh.a
import Nh.c
import Nh.f
import Ph.a
import Uh.c
import Rh.a
import Rh.c
import Rh.f

/**
 * KoinModuleLambda's registrations of types that exist nowhere (the Feature types, the
 * MediaTypeResolver and Mapper bindings, the car browse loaders of index 4, CategoryStore,
 * CategoryApi, CategoryRepository, CoroutineScopeHolder, BrowseTreeBuilder, AuthRepositoryHolder,
 * RequestBuilder, SessionLauncher, SessionViewModel, SettingsMapper, SessionManager, SessionStore,
 * DeviceIdProvider, ConfigProvider, LoginGateway, AuthDataSource, SessionController,
 * TokenRefresher, CategoriesViewModel; and SessionProvider, which app.di.DataModules now declares),
 * moved out of that file unchanged under the index they had. Left out of the build until those
 * types exist (see build/excluded.txt).
 */
class KoinModuleLambdaKinds(@JvmField val index: Int) : (Any?) -> Any? {

    /**
     * The argument's meaning depends on index: a module for most groups, a bean definition for 3
     * and 11, unused for 17; an argument of the wrong type throws ClassCastException at the first
     * cast. An index with no branch does nothing and returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (index) {
        // Seven Feature classes take DefinitionDispatcher kinds 18 to 24 in declaration order;
        // FeatureManager goes through declareSingle, while the other six are wrapped by Ph.a_2 and
        // passed to module.a.
        27 -> {
            val module = p1 as Rh.a_2
            val rootQualifier = Uh.a_2.c
        val definition = DefinitionDispatcher(18)
        val calculated = StringBuilderHelper.declareSingle(Nh.b_2(rootQualifier, FeatureManager::class, null, definition, 1), module)
        // This single is added to module.c whatever module.a holds, where groups 2, 8 and 14 check
        // module.a first.
        module.c.add(calculated)
        val definition1 = DefinitionDispatcher(19)
        Nh.b_2(rootQualifier, FeatureRepository::class, null, definition1, 2).let {
            module.a(Ph.a_2(it))
        }
        val definition2 = DefinitionDispatcher(20)
        Nh.b_2(rootQualifier, FeatureDataSource::class, null, definition2, 2).let {
            module.a(Ph.a_2(it))
        }
        val definition3 = DefinitionDispatcher(21)
        Nh.b_2(rootQualifier, FeatureMapper::class, null, definition3, 2).let {
            module.a(Ph.a_2(it))
        }
        val definition4 = DefinitionDispatcher(22)
        Nh.b_2(rootQualifier, FeatureInteractor::class, null, definition4, 2).let {
            module.a(Ph.a_2(it))
        }
        val definition5 = DefinitionDispatcher(23)
        Nh.b_2(rootQualifier, FeatureViewModel::class, null, definition5, 2).let {
            module.a(Ph.a_2(it))
        }
        val definition6 = DefinitionDispatcher(24)
        Nh.b_2(rootQualifier, FeatureStore::class, null, definition6, 2).let {
            module.a(Ph.a_2(it))
        }
            Unit
        }
        // ContentTypeMappings is declared as a single from BindingBuilder(2, 3), then given extra
        // classes by index 3 of this same class and registered under each of them.
        2 -> {
            val module = p1 as Rh.a_2
            val rootQualifier = Uh.a_2.c
            val options = KoinModuleLambda(3)
            val definition1 = BindingBuilder(2, 3)
            val calculated1: Ph.b_2 = StringBuilderHelper.declareSingle(Nh.b_2(rootQualifier, ContentTypeMappings::class, null, definition1, 1), module)
            // The single joins module.c only when module.a is true; the qualifier check and the
            // loop below run either way.
            if (module.a) {
                module.c.add(calculated1)
            }
            val binding = calculated1.a
            val qualifier = binding.c
            // The qualifier is read before the option lambda runs and compared after it, and only
            // a changed binding.c hands the definition to module.a again; index 3 assigns nothing
            // but f, so nothing in it changes c.
            options.invoke(binding)
            if (binding.c != qualifier) {
                module.a(calculated1)
            }
            // After index 3, f holds at least MediaTypeResolver::class, so this check passes and
            // each class in f gets an entry through module.c, keyed by hh.l_2.N of that class,
            // binding.c and binding.a, all pointing at calculated1; if f was empty before, the
            // loop runs once, for MediaTypeResolver.
            if (binding.f.isNotEmpty()) {
                for (type in binding.f) {
                    module.c(hh.l_2.N(type, binding.c, binding.a), calculated1)
                }
            }
            Unit
        }
        // Option lambda for group 2: + builds a new collection with MediaTypeResolver::class
        // appended, so f is replaced rather than changed in place.
        3 -> {
            val beanDefinition = p1 as Nh.b_2
            beanDefinition.f = beanDefinition.f + MediaTypeResolver::class
            Unit
        }
        // Nine loaders, none of them singles: ServiceDefinitionFactory kinds 18, 19 and 20 serve
        // LazyLoader, DetailsLoader and ListLoader, then kinds 7 to 12 serve SectionLoader through
        // HeaderLoader in order, each wrapped by Ph.a_2 and passed to module.a with no module.a
        // check.
        4 -> {
            val module = p1 as Rh.a_2
            val rootQualifier = Uh.a_2.c
            val definition = ServiceDefinitionFactory(18)
            Nh.b_2(rootQualifier, LazyLoader::class, null, definition, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition1 = ServiceDefinitionFactory(19)
            Nh.b_2(rootQualifier, DetailsLoader::class, null, definition1, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition2 = ServiceDefinitionFactory(20)
            Nh.b_2(rootQualifier, ListLoader::class, null, definition2, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition3 = ServiceDefinitionFactory(7)
            Nh.b_2(rootQualifier, SectionLoader::class, null, definition3, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition4 = ServiceDefinitionFactory(8)
            Nh.b_2(rootQualifier, PageLoader::class, null, definition4, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition5 = ServiceDefinitionFactory(9)
            Nh.b_2(rootQualifier, FeedLoader::class, null, definition5, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition6 = ServiceDefinitionFactory(10)
            Nh.b_2(rootQualifier, BlockLoader::class, null, definition6, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition7 = ServiceDefinitionFactory(11)
            Nh.b_2(rootQualifier, ItemsLoader::class, null, definition7, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition8 = ServiceDefinitionFactory(12)
            Nh.b_2(rootQualifier, HeaderLoader::class, null, definition8, 2).let {
                module.a(Ph.a_2(it))
            }
            Unit
        }
        // CategoryStore (kind 13) is added to module.c whatever module.a holds, CategoryApi (14)
        // and CategoryRepository (16) only when it is true, and CoroutineScopeHolder (17) goes
        // through declareFactory, whose result is not kept.
        5 -> {
            val module = p1 as Rh.a_2
            val rootQualifier = Uh.a_2.c
            val definition = ServiceDefinitionFactory(13)
            val calculated = StringBuilderHelper.declareSingle(Nh.b_2(rootQualifier, CategoryStore::class, null, definition, 1), module)
            module.c.add(calculated)
            val definition1 = ServiceDefinitionFactory(14)
            val calculated1 = StringBuilderHelper.declareSingle(Nh.b_2(rootQualifier, CategoryApi::class, null, definition1, 1), module)
            if (module.a) {
                module.c.add(calculated1)
            }
            val definition3 = ServiceDefinitionFactory(16)
            val calculated3 = StringBuilderHelper.declareSingle(Nh.b_2(rootQualifier, CategoryRepository::class, null, definition3, 1), module)
            if (module.a) {
                module.c.add(calculated3)
            }
            val definition4 = ServiceDefinitionFactory(17)
            StringBuilderHelper.declareFactory(Nh.b_2(rootQualifier, CoroutineScopeHolder::class, null, definition4, 2), module)
            Unit
        }
        // BrowseTreeBuilder uses ServiceDefinitions(7), while the rest of that family starts at 0
        // further down.
        6 -> {
            val module = p1 as Rh.a_2
            val rootQualifier = Uh.a_2.c
            val definition1 = ServiceDefinitions(7)
            Nh.b_2(rootQualifier, BrowseTreeBuilder::class, null, definition1, 2).let {
                module.a(Ph.a_2(it))
            }
            // AuthRepositoryHolder takes its kind from ServiceDefinitionFactory, not from the
            // ServiceDefinitions family used just above.
            val definition3 = ServiceDefinitionFactory(22)
            Nh.b_2(rootQualifier, AuthRepositoryHolder::class, null, definition3, 2).let {
                module.a(Ph.a_2(it))
            }
            Unit
        }
        // RequestBuilder and SessionLauncher take ServiceDefinitions kinds 15 and 16, both wrapped
        // by Ph.a_2 and passed to module.a.
        7 -> {
            val module = p1 as Rh.a_2
            val rootQualifier = Uh.a_2.c
            val definition3 = ServiceDefinitions(15)
            Nh.b_2(rootQualifier, RequestBuilder::class, null, definition3, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition4 = ServiceDefinitions(16)
            Nh.b_2(rootQualifier, SessionLauncher::class, null, definition4, 2).let {
                module.a(Ph.a_2(it))
            }
            Unit
        }
        // SessionProvider is this group's only definition: a single from ServiceDefinitions(10)
        // that joins module.c only when module.a is true.
        8 -> {
            val module = p1 as Rh.a_2
            val rootQualifier = Uh.a_2.c
            val definition2 = ServiceDefinitions(10)
            val calculated2 = StringBuilderHelper.declareSingle(Nh.b_2(rootQualifier, SessionProvider::class, null, definition2, 1), module)
            if (module.a) {
                module.c.add(calculated2)
            }
            Unit
        }
        // SessionViewModel (BindingBuilder(2, 5)) is registered directly; SettingsMapper
        // (BindingBuilder(2, 4)) is then put through index 11 the way group 2 uses index 3, so it
        // is registered under Mapper::class as well.
        10 -> {
            val module = p1 as Rh.a_2
            val rootQualifier = Uh.a_2.c
            val definition = BindingBuilder(2, 5)
            Nh.b_2(rootQualifier, SessionViewModel::class, null, definition, 2).let {
                module.a(Ph.a_2(it))
            }
            val options = KoinModuleLambda(11)
            val definition9 = BindingBuilder(2, 4)
            val factory: Ph.b_2 = Ph.a_2(Nh.b_2(rootQualifier, SettingsMapper::class, null, definition9, 2))
            // Unlike group 2, the definition reaches module.a before the option lambda runs, so a
            // changed c leads to a second module.a call with the same object.
            module.a(factory)
            val binding = factory.a
            val qualifier = binding.c
            options.invoke(binding)
            if (binding.c != qualifier) {
                module.a(factory)
            }
            // Index 11 leaves f non-empty, so each class in it, Mapper::class among them, gets an
            // entry through module.c pointing at the same wrapped definition.
            if (binding.f.isNotEmpty()) {
                for (type in binding.f) {
                    module.c(hh.l_2.N(type, binding.c, binding.a), factory)
                }
            }
            Unit
        }
        // Option lambda for group 10: appends Mapper::class to f, replacing the list with a new
        // one.
        11 -> {
            val beanDefinition = p1 as Nh.b_2
            beanDefinition.f = beanDefinition.f + Mapper::class
            Unit
        }
        // SessionManager comes from ServiceDefinitions(26); SessionStore, DeviceIdProvider,
        // ConfigProvider and LoginGateway take DefinitionDispatcher kinds 2 to 5 in that order.
        // All five are wrapped by Ph.a_2 and passed to module.a.
        13 -> {
            val module = p1 as Rh.a_2
            val rootQualifier = Uh.a_2.c
            val definition = ServiceDefinitions(26)
            Nh.b_2(rootQualifier, SessionManager::class, null, definition, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition6 = DefinitionDispatcher(2)
            Nh.b_2(rootQualifier, SessionStore::class, null, definition6, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition7 = DefinitionDispatcher(3)
            Nh.b_2(rootQualifier, DeviceIdProvider::class, null, definition7, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition8 = DefinitionDispatcher(4)
            Nh.b_2(rootQualifier, ConfigProvider::class, null, definition8, 2).let {
                module.a(Ph.a_2(it))
            }
            val definition9 = DefinitionDispatcher(5)
            Nh.b_2(rootQualifier, LoginGateway::class, null, definition9, 2).let {
                module.a(Ph.a_2(it))
            }
            Unit
        }
        // AuthDataSource (kind 9) and SessionController (kind 10) are singles joining module.c
        // only when module.a is true; TokenRefresher (kind 13) is wrapped by Ph.a_2 and passed to
        // module.a.
        14 -> {
            val module = p1 as Rh.a_2
            val rootQualifier = Uh.a_2.c
            val definition3 = DefinitionDispatcher(9)
            val calculated3 = StringBuilderHelper.declareSingle(Nh.b_2(rootQualifier, AuthDataSource::class, null, definition3, 1), module)
            if (module.a) {
                module.c.add(calculated3)
            }
            val definition4 = DefinitionDispatcher(10)
            val calculated4 = StringBuilderHelper.declareSingle(Nh.b_2(rootQualifier, SessionController::class, null, definition4, 1), module)
            if (module.a) {
                module.c.add(calculated4)
            }
            val definition7 = DefinitionDispatcher(13)
            Nh.b_2(rootQualifier, TokenRefresher::class, null, definition7, 2).let {
                module.a(Ph.a_2(it))
            }
            Unit
        }
        // This group reads no argument: it builds its own Rh.a_2 with false and adds
        // CategoriesViewModel from ViewModelDefinitions(19) to it.
        17 -> {
            val module11 = Rh.a_2(false)
            val definition7 = ViewModelDefinitions(19)
            Nh.b_2(Uh.a_2.c, CategoriesViewModel::class, null, definition7, 2).let {
                module11.a(Ph.a_2(it))
            }
            // The new module is the result of invoke, the only branch that returns something other
            // than Unit, so a caller must take it from the return value.
            module11
        }
        else -> Unit
    }
}
