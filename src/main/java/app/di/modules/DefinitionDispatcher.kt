/*
 * Builds objects for a Koin module through one dispatcher class. Each instance holds a kind
 * number, and invoke switches on it to cast its two arguments and construct one type. For most
 * kinds the arguments are the Koin Scope and ParametersHolder, and each dependency is pulled from
 * the scope with get, so construction fails if a required type has no registered definition.
 * Several products feed other kinds: PresetStore and PresetRemoteSource serve the channel and
 * profile kinds, the two auth managers feed SpotifyAuthLauncher, and MediaRequestBuilder feeds
 * ScreenStateHolder. Kinds 3 and 4 instead add a query parameter to a URLBuilder.
 */
package app.di.modules

import androidx.work.WorkManager
import app.session.SessionStorage
import app.session.UserDeletionService
import app.auth.AuthStateProvider
import app.browser.BrowserCategoryController
import app.channels.ChannelMembership
import app.channels.ChannelObserver
import app.channels.ChannelReorderer
import app.channels.ChannelResolver
import app.channels.ChannelRefresher as ChannelSettings
import app.channels.ChannelStartupConfig
import app.channels.EventTracker
import app.channels.ProfileSignedInChecker
import app.image.cache.ImageCache
import io.ktor.client.HttpClient
import io.ktor.http.URLBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import legacy.LegacyDependency
import data.store.MediaRequestBuilder
import notificationhelper.NotificationManagerHelper
import notifications.NotificationChannelManager
import notification.channel.NotificationChannels
import offline.OfflineRepository
import offline.UserResolver
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import app.paging.RemotePageSource
import platform.ContextResources
import platform.DefaultTimeProvider
import app.playback.PlaybackUseCase as PlaybackRepository
import app.offline.download.PodcastFileCleaner
import preferences.Preferences
import presets.PresetRemoteSource
import presets.PresetStore
import profile.ProfileSyncService
import app.screenstate.ScreenStateHolder
import session.UserSession
import ads.flow.SourceHolder
import ads.flow.StateHolder
import app.auth2.DeezerAuthManager
import app.auth2.SpotifyAuthManager
import app.auth.spotify.SpotifyAuthLauncher
import app.localdb.LocalUserRepository

/**
 * A single Function2 whose behaviour depends on kind. Most kinds build a Koin definition from
 * (Scope, ParametersHolder), but kinds 3 and 4 take other argument types. The caller
 * must pair each kind with the right arguments, or the casts throw ClassCastException.
 */
class DefinitionDispatcher(val kind: Int): Function2<Any?, Any?, Any?> {
    /**
     * Every branch casts both arguments before any lookup, so wrong argument types fail at once
     * with ClassCastException; only kind 19 reads anything from the ParametersHolder.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind without its own branch falls to else and builds a UserResolver; this covers 20
        // to 24, negative values and anything above 28.
        when (kind) {
            0 -> {
                val diContext = p1 as Scope
                val p = p2 as ParametersHolder
                // The helper is constructed here rather than resolved, so each invocation creates
                // its own NotificationManagerHelper; androidContext() needs Koin to have been
                // started with an Android context.
                return NotificationChannelManager(
                    androidContext = diContext.androidContext(),
                    notificationManager = NotificationManagerHelper(diContext.androidContext()),
                    channels = diContext.get<NotificationChannels>(null, null)
                )
            }
            1 -> {
                val diContext = p1 as Scope
                val p = p2 as ParametersHolder
                // repository is a PlaybackUseCase, imported under the alias PlaybackRepository;
                // the MediaRequestBuilder comes from its registered definition, such as the one
                // kind 2 builds, and externalScope is GlobalScope, the process-wide coroutine
                // scope.
                return ScreenStateHolder(
                    repository = diContext.get<PlaybackRepository>(null, null),
                    screenState = diContext.get<MediaRequestBuilder>(null, null),
                    externalScope = GlobalScope
                )
            }
            2 -> {
                val diContext = p1 as Scope
                val p = p2 as ParametersHolder
                return MediaRequestBuilder(
                    repository = diContext.get<ImageCache>(null, null)
                )
            }
            3 -> {
                val diContext = p1 as URLBuilder
                val it = p2 as URLBuilder
                // Adds live=false to the query parameters of the first builder; append adds to any
                // existing live values, so applying it twice gives two live entries.
                return diContext.parameters.append("live", "false")
            }
            4 -> {
                val diContext = p1 as URLBuilder
                val urlBuilder = p2 as URLBuilder
                // Same edit as kind 3; both kinds return whatever append returns rather than the
                // builder.
                return diContext.parameters.append("live", "false")
            }
            5 -> {
                val diContext = p1 as Scope
                val p = p2 as ParametersHolder
                // refresher is resolved as ProfileSignedInChecker, the type kind 11 builds, not as
                // ChannelRefresher.
                return ChannelStartupConfig(
                    store = diContext.get<PresetStore>(null, null),
                    refresher = diContext.get<ProfileSignedInChecker>(),
                    externalScope = GlobalScope
                )
            }
            6 -> {
                val diContext = p1 as Scope
                val p = p2 as ParametersHolder
                // channelSettings resolves ChannelSettings, which is the alias for
                // ChannelRefresher, so it receives the type kind 15 builds; userEventProvider is
                // the ads.flow StateHolder.
                return EventTracker(
                    channelResolver = diContext.get<ChannelResolver>(),
                    channelSettings = diContext.get<ChannelSettings>(),
                    channelMembership = diContext.get<ChannelMembership>(),
                    userEventProvider = diContext.get<StateHolder>(),
                )
            }
            7 -> {
                val diContext = p1 as Scope
                val p = p2 as ParametersHolder
                return ChannelReorderer(
                    store = diContext.get<PresetStore>(null, null),
                    remote = diContext.get<PresetRemoteSource>(null, null)
                )
            }
            8 -> {
                val diContext = p1 as Scope
                val p = p2 as ParametersHolder
                // get() with no arguments and get(null, null) both mean no qualifier and no
                // parameters, so the mixed forms in this file resolve the same way.
                return ProfileSyncService(
                    userEventProvider = diContext.get<StateHolder>(null, null),
                    profileSignedInChecker = diContext.get<ProfileSignedInChecker>(null, null),
                    presetStore = diContext.get<PresetStore>(),
                    scope = GlobalScope
                )
            }
            9 -> {
                val diContext = p1 as Scope
                val p = p2 as ParametersHolder
                // The HttpClient is looked up by its string qualifier, so the name must match the
                // registered definition exactly or resolution fails.
                return PresetRemoteSource(
                    httpClient = diContext.get<HttpClient>(
                        StringQualifier("internalNorrelorAuthenticatedHttpClient")
                    ),
                    session = diContext.get<AuthStateProvider>(null, null)
                )
            }
            10 -> {
                val diContext = p1 as Scope
                val p = p2 as ParametersHolder
                // Takes no dependencies; the channel, profile and preset kinds all resolve
                // PresetStore, so whether they share one instance depends on how this definition
                // is registered.
                return PresetStore()
            }
            11 -> {
                val diContext = p1 as Scope
                val p = p2 as ParametersHolder
                // sessionStore receives the StateHolder, not a session type.
                return ProfileSignedInChecker(
                    remote = diContext.get<PresetRemoteSource>(null, null),
                    sessionStore = diContext.get<StateHolder>(null, null),
                    store = diContext.get<PresetStore>(null, null)
                )
            }
            12 -> {
                val diContext = p1 as Scope
                val p = p2 as ParametersHolder
                return ChannelMembership(
                    store = diContext.get<PresetStore>(null, null),
                    settings = diContext.get<RemotePageSource>(null, null)
                )
            }
            13 -> {
                val diContext = p1 as Scope
                val p = p2 as ParametersHolder
                return ChannelObserver(
                    store = diContext.get<PresetStore>(null, null),
                    settings = diContext.get<RemotePageSource>(null, null)
                )
            }
            14 -> {
                val diContext = p1 as Scope
                val p = p2 as ParametersHolder
                // Kinds 14 and 15 take the same three dependencies; kind 15 builds
                // ChannelRefresher under its ChannelSettings alias.
                return ChannelResolver(
                    remote = diContext.get<PresetRemoteSource>(null, null),
                    store = diContext.get<PresetStore>(null, null),
                    settings = diContext.get<RemotePageSource>(null, null)
                )
            }
            15 -> {
                val diContext = p1 as Scope
                val p = p2 as ParametersHolder
                return ChannelSettings(
                    remote = diContext.get<PresetRemoteSource>(null, null),
                    store = diContext.get<PresetStore>(null, null),
                    settings = diContext.get<RemotePageSource>(null, null)
                )
            }
            16 -> {
                val diContext = p1 as Scope
                val p = p2 as ParametersHolder
                // Kinds 16 and 17 pass identical dependencies to the two managers; kind 18
                // resolves both manager types, so both definitions must be registered for it to
                // work.
                return DeezerAuthManager(
                    authService = diContext.get<StateHolder>(),
                    apiClient = diContext.get<UserDeletionService>(),
                    storage = diContext.get<SessionStorage>(),
                    sessionStore = diContext.get<SourceHolder>(),
                    externalScope = GlobalScope
                )
            }
            17 -> {
                val diContext = p1 as Scope
                val p = p2 as ParametersHolder
                return SpotifyAuthManager(
                    authService = diContext.get<StateHolder>(),
                    apiClient = diContext.get<UserDeletionService>(),
                    storage = diContext.get<SessionStorage>(),
                    sessionStore = diContext.get<SourceHolder>(),
                    externalScope = GlobalScope,
                )
            }
            18 -> {
                val diContext = p1 as Scope
                val p = p2 as ParametersHolder
                // The Spotify manager goes in as spotifyState and the Deezer manager as webState.
                return SpotifyAuthLauncher(
                    spotifyState = diContext.get<SpotifyAuthManager>(),
                    webState = diContext.get<DeezerAuthManager>(),
                )
            }
            19 -> {
                val diContext = p1 as Scope
                val p = p2 as ParametersHolder
                // UserSession is resolved before the LegacyDependency check, so a missing
                // UserSession fails first with Koin's lookup error rather than ClassCastException.
                val userSession = diContext.get<UserSession>(null, null)
                // A registered LegacyDependency is not accepted by this definition
                if (diContext.getOrNull<LegacyDependency>(null, null) != null) {
                    throw ClassCastException()
                }
                // scope comes from the call's parameters, so callers must pass a CoroutineScope
                // when requesting BrowserCategoryController; rootStore and podcastSource both
                // resolve the Preferences definition.
                return BrowserCategoryController(
                    favoritesRepository = userSession,
                    settingsStore = diContext.get<ChannelStartupConfig>(),
                    offlineStore = diContext.get<OfflineRepository>(),
                    rootStore = diContext.get<Preferences>(),
                    podcastSource = diContext.get<Preferences>(),
                    scope = p.get<CoroutineScope>(),
                )
            }

            25 -> {
                val diContext = p1 as Scope
                val p = p2 as ParametersHolder
                return ContextResources(
                    context = diContext.androidContext()
                )
            }
            26 -> {
                val diContext = p1 as Scope
                val p = p2 as ParametersHolder
                return DefaultTimeProvider()
            }
            27 -> {
                val diContext = p1 as Scope
                val p = p2 as ParametersHolder
                // getInstance returns the process-wide WorkManager and requires WorkManager to be
                // initialized for this application.
                return WorkManager.getInstance(
                    diContext.androidContext()
                )
            }
            28 -> {
                val diContext = p1 as Scope
                val p = p2 as ParametersHolder
                // WorkManager is resolved through Koin rather than getInstance, so a WorkManager
                // definition, such as the one kind 27 builds, must be registered.
                return PodcastFileCleaner(
                    workManager = diContext.get<WorkManager>(null, null),
                    context = diContext.androidContext()
                )
            }
            else -> {
                val diContext = p1 as Scope
                val p = p2 as ParametersHolder
                // Also reached for every kind without its own branch; sessionSource is the
                // LocalUserRepository.
                return UserResolver(
                    sessionSource = diContext.get<LocalUserRepository>()
                )
            }

        }
    }
}
