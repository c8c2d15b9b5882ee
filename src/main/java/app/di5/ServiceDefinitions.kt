/*
 * Builds one service object per call. The id fixed at construction picks a branch, and that branch
 * pulls each constructor argument out of the scope by class before calling the constructor; the
 * two HttpClient lookups also pass a name string. Ids 0 to 28 each build one kind of object, and
 * any other id falls through to the final connectivity-tracker branch. Several branches require a
 * scope.c lookup to return null and throw ClassCastException otherwise. Two branches choose their
 * product from the configured flavor, and the FlowRegistry branch starts four coroutines in
 * GlobalScope before it returns.
 */
package app.di5

import android.content.Context
import android.content.SharedPreferences
import app.ads3.AdvertisingIdProvider
import app.config.Flavor
import app.config.NorrelorConfig
import app.connectivity.NetworkStateRepository
import app.connectivity.NoOpConnectionTracker
import app.connectivity.NullConnectionTracker
import app.connectivity.RequestConnectionTracker
import continuations.MatchAudioLoader
import auth.AuthRepository
import app.auth.AuthStateProvider
import credentials.AuthProvider
import app.device.AndroidIdProvider
import app.image.cache.ImageCache
import io.ktor.client.HttpClient
import kotlin.Function2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lifecycle.Cancellable
import lifecycle.Closeable
import lifecycle.Disposable
import app.localdb.LocalSettingsRepository
import app.localdb.LocalUserRepository
import auth.session.AuthenticationUseCase
import auth.session.LogoutRepository
import auth.session.LogoutUseCase
import auth.session.RefreshSessionUseCase
import auth.session.RemoteLoginGateway
import login.SessionGateway
import login.SessionListener
import login.SessionMonitor
import login.SessionRestorer
import login.SessionStartUseCase
import login.SessionStarter
import login.TokenService
import navigation.Navigator
import navigation.RouteHandler
import navigation.RouteResolver
import network.HttpClientSetup
import observers.AppSettingsObserver
import observers.FlowRegistry
import observers.PlaybackObserver
import app.ui.flow.ReferenceCleaner
import app.ui.flow.ScopedCounterJob
import app.ui.flow.ScopedFlowJob
import app.ui.flow.ScopedLoadJob
import app.ui.flow.ScopedSettingsJob
import observers.SettingsObserver
import optional.OptionalService
import playback.MediaSourceProvider
import app.playback.PlaybackQueue
import app.player4.PlayerController
import prefs.Preferences
import remote.AuthApi
import remote.AuthSessionStore
import auth.KtorAuthRepository
import app.playback.PlaybackRepository
import offline.UserResolver
import results.ResultMapper
import app.coroutine.ResultWrapper
import session.SessionHolder
import autoplay.AppSettings
import ads.flow.RequestFactory
import ads.flow.StateHolder
import time.Clock
import token.TokenStore
import utility.UtilityService
import Sh.a
import Th.a
import Vh.a
import Vh.c

/**
 * Because definitionId never changes, a given instance always builds the same kind of object. The
 * result is typed Any, so callers must cast it to the expected type.
 */
class ServiceDefinitions(private val definitionId: Int) : Function2<Vh.b_2, Sh.a_2, Any> {
    /**
     * Lookups run in the order written, so a failing lookup or cast stops the branch before any
     * later lookup runs or the constructor is called.
     */
    override fun invoke(scope: Vh.b_2, params: Sh.a_2): Any = when (definitionId) {
        0 -> {
            val authRepository = scope.a(null, null, AuthRepository::class) as AuthRepository
            val sessionHolder = scope.a(null, null, SessionHolder::class) as SessionHolder
            val tokenStore = scope.a(null, null, TokenStore::class) as TokenStore
            val logoutRepository = scope.a(null, null, LogoutRepository::class) as LogoutRepository
            // any bound instance of this type fails the cast
            if (scope.c(null, null, OptionalService::class) != null) {
                throw ClassCastException()
            }
            // The constructor takes tokenStore last, after logoutRepository, which is not the
            // order the lookups run in.
            LogoutUseCase(authRepository, sessionHolder, logoutRepository, tokenStore)
        }
        1 -> {
            val remoteLoginGateway = scope.a(null, null, RemoteLoginGateway::class) as RemoteLoginGateway
            val tokenService = scope.a(null, null, TokenService::class) as TokenService
            AuthenticationUseCase(remoteLoginGateway, tokenService)
        }
        2 -> {
            scope.a(null, null, AuthRepository::class) as AuthRepository
            SessionMonitor()
        }
        3 -> {
            val sessionStarter = scope.a(null, null, SessionStarter::class) as SessionStarter
            val sessionHolder = scope.a(null, null, SessionHolder::class) as SessionHolder
            val tokenStore = scope.a(null, null, TokenStore::class) as TokenStore
            SessionStartUseCase(sessionStarter, sessionHolder, tokenStore)
        }
        4 -> {
            scope.a(null, null, AuthApi::class) as AuthApi
            SessionListener()
        }
        5 -> {
            val stateHolder = scope.a(null, null, StateHolder::class) as StateHolder
            val authRepository = scope.a(null, null, AuthRepository::class) as AuthRepository
            SessionRestorer(stateHolder, authRepository)
        }
        6 -> {
            val localUserRepository = scope.a(null, null, LocalUserRepository::class) as LocalUserRepository
            // The cast to AuthProvider? lets a null lookup result through, so AuthSessionStore is
            // built even when no provider is available; a non-null value of another type still
            // throws.
            val authProvider = scope.c(null, null, AuthProvider::class) as AuthProvider?
            AuthSessionStore(localUserRepository, authProvider)
        }
        7 -> {
            val config = scope.a(null, null, NorrelorConfig::class) as NorrelorConfig
            val preferences = scope.a(null, null, Preferences::class) as Preferences
            val authProvider = scope.a(null, null, AuthProvider::class) as AuthProvider
            // Unlike branches 6, 8 and 10, AuthProvider is required here: a null result fails the
            // non-null cast. The constructor order is config, authProvider, preferences, which
            // differs from the lookup order.
            HttpClient(HttpClientSetup(config, authProvider, preferences, 1))
        }
        8 -> {
            // The name string passed in the second argument slot, internalAuthHttpClient, differs
            // from the one branch 27 uses for its HttpClient lookup.
            val client = scope.a(null, Th.a_2("internalAuthHttpClient"), HttpClient::class) as HttpClient
            val config = scope.a(null, null, NorrelorConfig::class) as NorrelorConfig
            val authStateProvider = scope.a(null, null, AuthStateProvider::class) as AuthStateProvider
            val authProvider = scope.c(null, null, AuthProvider::class) as AuthProvider?
            val sessionHolder = scope.a(null, null, SessionHolder::class) as SessionHolder
            KtorAuthRepository(client, config, authStateProvider, authProvider, sessionHolder)
        }
        9 -> {
            val authSessionStore = scope.a(null, null, AuthSessionStore::class) as AuthSessionStore
            AuthApi(authSessionStore)
        }
        10 -> {
            val authRepository = scope.a(null, null, AuthRepository::class) as AuthRepository
            val sessionGateway = scope.a(null, null, SessionGateway::class) as SessionGateway
            val sessionHolder = scope.a(null, null, SessionHolder::class) as SessionHolder
            // As in branches 6 and 8, a missing AuthProvider is accepted as null.
            val authProvider = scope.c(null, null, AuthProvider::class) as AuthProvider?
            RefreshSessionUseCase(authRepository, sessionGateway, sessionHolder, authProvider)
        }
        11 -> {
            val authRepository = scope.a(null, null, AuthRepository::class) as AuthRepository
            val sessionHolder = scope.a(null, null, SessionHolder::class) as SessionHolder
            val androidIdProvider = scope.a(null, null, AndroidIdProvider::class) as AndroidIdProvider
            val preferences = scope.a(null, null, Preferences::class) as Preferences
            // The constructor takes preferences before androidIdProvider, the reverse of the
            // lookup order.
            SessionGateway(authRepository, sessionHolder, preferences, androidIdProvider)
        }
        12 -> {
            val authRepository = scope.a(null, null, AuthRepository::class) as AuthRepository
            val preferences = scope.a(null, null, Preferences::class) as Preferences
            val androidIdProvider = scope.a(null, null, AndroidIdProvider::class) as AndroidIdProvider
            RemoteLoginGateway(authRepository, preferences, androidIdProvider)
        }
        13 -> {
            val stateHolder = scope.a(null, null, StateHolder::class) as StateHolder
            val authRepository = scope.a(null, null, AuthRepository::class) as AuthRepository
            SessionStarter(stateHolder, authRepository)
        }
        14 -> {
            // The context comes from i.a_2.h applied to the scope, not from a lookup by the
            // Context class as in branch 26.
            val context = i.a_2.h(scope)
            val config = scope.a(null, null, NorrelorConfig::class) as NorrelorConfig
            Clock(context, config)
        }
        15 -> {
            val localSettingsRepository = scope.a(null, null, LocalSettingsRepository::class) as LocalSettingsRepository
            val requestFactory = scope.a(null, null, RequestFactory::class) as RequestFactory
            Navigator(localSettingsRepository, requestFactory)
        }
        16 -> {
            val stateHolder = scope.a(null, null, StateHolder::class) as StateHolder
            val localSettingsRepository = scope.a(null, null, LocalSettingsRepository::class) as LocalSettingsRepository
            RouteHandler(stateHolder, localSettingsRepository)
        }
        17 -> {
            val stateHolder = scope.a(null, null, StateHolder::class) as StateHolder
            val localSettingsRepository = scope.a(null, null, LocalSettingsRepository::class) as LocalSettingsRepository
            val config = scope.a(null, null, NorrelorConfig::class) as NorrelorConfig
            RouteResolver(stateHolder, localSettingsRepository, config)
        }
        18 -> {
            val referenceCleaner = scope.a(null, null, ReferenceCleaner::class) as ReferenceCleaner
            val settingsObserver = scope.a(null, null, SettingsObserver::class) as SettingsObserver
            val playbackObserver = scope.a(null, null, PlaybackObserver::class) as PlaybackObserver
            val appSettingsObserver = scope.a(null, null, AppSettingsObserver::class) as AppSettingsObserver
            val externalScope = GlobalScope
            // The four observers are resolved before the registry exists. All four fields are set
            // before any job is launched, so a job that starts at once never finds an unset field.
            val registry = FlowRegistry()
            registry.referenceCleaner = referenceCleaner
            registry.settingsObserver = settingsObserver
            registry.playbackObserver = playbackObserver
            registry.appSettingsObserver = appSettingsObserver
            // start the registry's collectors
            externalScope.launch(block = ScopedCounterJob(registry))
            externalScope.launch(block = ScopedFlowJob(registry))
            externalScope.launch(block = ScopedLoadJob(registry))
            externalScope.launch(block = ScopedSettingsJob(registry))
            // The registry is returned without waiting for the jobs. Because they run in
            // GlobalScope, they are not cancelled along with any caller scope and keep running
            // until they finish on their own.
            registry
        }
        19 -> {
            val appSettings = scope.c(null, null, AppSettings::class) as AppSettings?
            if (scope.c(null, null, Cancellable::class) != null) {
                throw ClassCastException()
            }
            ReferenceCleaner(appSettings)
        }
        20 -> {
            val appSettings = scope.c(null, null, AppSettings::class) as AppSettings?
            val playbackQueue = scope.a(null, null, PlaybackQueue::class) as PlaybackQueue
            val playerController = scope.a(null, null, PlayerController::class) as PlayerController
            SettingsObserver(appSettings, playbackQueue, playerController)
        }
        21 -> {
            val playbackRepository = scope.a(null, null, PlaybackRepository::class) as PlaybackRepository
            val playerController = scope.a(null, null, PlayerController::class) as PlayerController
            // Here the Cancellable check runs after both required lookups, so those lookups and
            // their casts happen first.
            if (scope.c(null, null, Cancellable::class) != null) {
                throw ClassCastException()
            }
            PlaybackObserver(playbackRepository, playerController)
        }
        22 -> {
            val appSettings = scope.c(null, null, AppSettings::class) as AppSettings?
            if (scope.c(null, null, Closeable::class) != null) {
                throw ClassCastException()
            }
            AppSettingsObserver(appSettings)
        }
        23 -> {
            val mediaSourceProvider = scope.a(null, null, MediaSourceProvider::class) as MediaSourceProvider
            val imageCache = scope.a(null, null, ImageCache::class) as ImageCache
            if (scope.c(null, null, Closeable::class) != null) {
                throw ClassCastException()
            }
            MatchAudioLoader(mediaSourceProvider, imageCache)
        }
        24 -> {
            scope.a(null, null, ImageCache::class) as ImageCache
            scope.a(null, null, MediaSourceProvider::class) as MediaSourceProvider
            // Both checks must return null. The Closeable check runs first, so a scope that
            // returns values for both types fails on Closeable.
            if (scope.c(null, null, Closeable::class) != null) {
                throw ClassCastException()
            }
            if (scope.c(null, null, Disposable::class) != null) {
                throw ClassCastException()
            }
            // UserResolver is resolved only after both checks pass, and it is the one argument
            // ResultMapper takes.
            ResultMapper(scope.a(null, null, UserResolver::class) as UserResolver)
        }
        25 -> {
            i.a_2.h(scope)
            scope.a(null, null, ImageCache::class) as ImageCache
            ResultWrapper()
        }
        26 -> {
            val context = scope.a(null, null, Context::class) as Context
            val preferences = scope.a(null, null, SharedPreferences::class) as SharedPreferences
            AdvertisingIdProvider(context, preferences)
        }
        27 -> {
            // This HttpClient is requested under internalUtilityHttpClient, a different name from
            // the auth client in branch 8.
            scope.a(null, Th.a_2("internalUtilityHttpClient"), HttpClient::class) as HttpClient
            scope.a(null, null, AuthStateProvider::class) as AuthStateProvider
            UtilityService()
        }
        28 -> {
            val config = scope.a(null, null, NorrelorConfig::class) as NorrelorConfig
            // Only Flavor.FULL gets a NetworkStateRepository; every other flavor value falls
            // through to NullConnectionTracker.
            when (config.flavor) {
                Flavor.FULL -> {
                    val context = i.a_2.h(scope)
                    val networkConfig = scope.a(null, null, NorrelorConfig::class) as NorrelorConfig
                    val externalScope = GlobalScope
                    // The repository is handed GlobalScope, so any work it launches there is not
                    // tied to the caller's lifetime.
                    NetworkStateRepository(context, networkConfig, externalScope)
                }
                else -> NullConnectionTracker()
            }
        }
        else -> {
            // Any id outside 0 to 28, for example 29 or -1, lands here. The tracker is chosen by
            // flavor: FULL gives RequestConnectionTracker, and anything else gives
            // NoOpConnectionTracker.
            val config = scope.a(null, null, NorrelorConfig::class) as NorrelorConfig
            when (config.flavor) {
                Flavor.FULL -> RequestConnectionTracker()
                else -> NoOpConnectionTracker()
            }
        }
    }
}
