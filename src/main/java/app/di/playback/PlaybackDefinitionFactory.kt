/*
 * Builds one playback-related object per call: Koin invokes an instance of this factory with a
 * scope, and the fixed index picks which object to construct, pulling every dependency from that
 * scope. Most definitions are thin wrappers around one or a few scope lookups, many of them on
 * PlayerController. Index 8 does the real assembly: it builds the player with seek increments,
 * audio attributes, wake mode and noisy-audio handling, then wraps it in either
 * ErrorSilencingPlayer or AppPlayer, depending on the configured client id. Index 11 builds a
 * Cronet-backed HTTP client.
 */
package app.di.playback

import app.ads.AdProvider
import M2.MediaSourceFactory
import androidx.media3.common.C
import N2.PlayerAttachment
import N2.attachPlayer
import account.AuthProvider
import android.util.Log
import app.auth.AuthSessionHolder
import autoplay.AlternativeSelector
import autoplay.AnalyticsTracker
import autoplay.AppSettings
import autoplay.AutoplayController
import autoplay.PlayerHolder as AutoplayPreferences
import autoplay.AutoplayScheduler
import autoplay.AutoplayStateHolder
import autoplay.ConfigProvider
import autoplay.CoroutineHolder
import autoplay.DeviceInfo
import autoplay.ItemLoader
import autoplay.NetworkMonitor
import autoplay.NextItemResolver
import autoplay.PlayableSourceBuilder
import autoplay.PlayerEventHandler
import autoplay.PlaylistItemSource
import autoplay.PreviousItemResolver
import app.autoplay.NextItemResolver2
import app.autoplay.PreviousItemResolver2
import autoplay.ResumeResolver
import autoplay.SeekController
import autoplay.SourceController
import autoplay.SourceSwitcher
import catalog.CatalogApi
import media.chapter.ChapterMediaSourceFactory
import config.AppConfig
import dispatch.Dispatcher
import app.player4.PlayerStateHolder as PlaybackErrorReporter
import app.continuity.ContinuityStore as ItemRepository
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.playback5.MediaResolver
import n2.AudioSettings
import n2.NetworkClient
import n2.PlaybackListener
import offline.OfflineRepository
import org.chromium.net.CronetEngine
import org.chromium.net.CronetProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import app.playback8.ConnectionWatcher
import app.playback8.PlaybackService
import app.player4.PlayerController
import player.PlayerEventBus
import app.player4.PlayerStateHolder
import playback2.ProgressTracker
import app.playback.PlaybackQueue
import app.playback.PlaybackUseCase
import app.remote.RemoteSource
import data.store.MediaRequestBuilder
import s2.DataSourceFactory
import s2.HttpDataSourceFactory
import selection.SelectorRepository
import app.selector.SelectorSource
import service.AppPlayer
import service.ErrorSilencingPlayer
import app.session2.SessionFetcher
import app.session2.SubscriptionChecker
import app.playback7.PositionSyncer
import t2.CronetClient
import v2.PlayerBuilder

/**
 * Koin definitions of the playback module; [index] selects which definition
 * this instance builds.
 */
class PlaybackDefinitionFactory(val index: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Each index builds one definition. Any other index, such as 29 (the queue sync's definition)
     * or a negative one, falls to the else branch and builds a PlayerEventHandler.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The params argument is never read, so every dependency comes from scope lookups. Only
        // indices 0 to 28, 30 and 31 have their own branches.
        return when (index) {
            0 -> AlternativeSelector(scope.get<PlayerController>(), scope.get<SelectorSource>())
            // The PlayerController lookup result is discarded. The call still makes Koin resolve
            // the controller's definition before AutoplayStateHolder is created, so a failure
            // there surfaces here.
            1 -> {
                scope.get<PlayerController>()
                AutoplayStateHolder()
            }
            // AdProvider is optional, and getOrNull passes null when no definition is registered.
            2 -> PlayableSourceBuilder(scope.get<MediaResolver>(), scope.get<MediaRequestBuilder>(), scope.getOrNull<AdProvider>())
            // PlayableSourceBuilder comes from index 2. Resolving the controller therefore
            // resolves that definition too.
            3 -> PlayerController(scope.get<NetworkClient>(), scope.get<CatalogApi>(), GlobalScope, scope.get<PlayableSourceBuilder>())
            4 -> NextItemResolver(scope.get<PlaybackQueue>(), scope.get<AnalyticsTracker>())
            5 -> PreviousItemResolver(scope.get<PlaybackQueue>(), scope.get<AnalyticsTracker>())
            6 -> ItemLoader(scope.get<ItemRepository>())
            7 -> ConnectionWatcher(scope.get<AppConfig>(), scope.get<AuthSessionHolder>(), scope.get<NetworkMonitor>(), GlobalScope)
            8 -> {
                val context = scope.androidContext()
                val playbackListener = scope.get<PlaybackListener>()
                val config = scope.get<AppConfig>()
                // The qualifier string must match the registered name exactly, or the lookup
                // fails.
                val mediaSourceFactory = scope.get<MediaSourceFactory>(StringQualifier("privateLocalNorrelorMediaSourceFactory"))
                val sourceBuilder = scope.get<PlayableSourceBuilder>()
                val previousItemResolver = scope.get<PreviousItemResolver>()
                val nextItemResolver = scope.get<NextItemResolver>()
                // PlaybackErrorReporter is PlayerStateHolder under an import alias, so this
                // resolves index 9's definition.
                val playbackErrorReporter = scope.get<PlaybackErrorReporter>()
                val remoteSource = scope.get<RemoteSource>()
                val positionSyncer = scope.get<PositionSyncer>()
                val authSessionHolder = scope.get<AuthSessionHolder>()
                val playbackUseCase = scope.get<PlaybackUseCase>()
                val analyticsTracker = scope.get<AnalyticsTracker>()
                // The attachment may be absent; the safe call further down skips attaching in that
                // case.
                val playerAttachment = scope.getOrNull<PlayerAttachment>()
                val externalScope = GlobalScope
                val playerBuilder = PlayerBuilder(context, mediaSourceFactory)
                // Builder settings must be applied before build(). Each setter is guarded, so
                // changing a setting on an already-built builder throws instead of being silently
                // ignored.
                // 15000 ms is 15 seconds. The same value is used for the forward increment below.
                playerBuilder.setSeekBackIncrementMs(15000L)
                playerBuilder.setSeekForwardIncrementMs(15000L)
                // Both seek increments are set before build(), so the built player carries them.
                val player = playerBuilder.build()
                player.setAudioAttributes(AudioSettings(2, 0, 1, 1, 0, false), true)
                // Enable both locks (wake and wifi) while playing
                player.setWakeMode(C.WAKE_MODE_NETWORK)
                player.setHandleAudioBecomingNoisy(true)
                // The analytics listener is registered on the underlying player before it is
                // wrapped.
                player.addAnalyticsListener(playbackListener)
                playerAttachment?.attachPlayer(player)
                val appPlayer: AppPlayer
                // Only an exact match with this fixed client id selects ErrorSilencingPlayer.
                // Every other value takes the regular branch.
                if (config.clientId == "sLiLAJHx4n3MrjgAnnNTViiYAURdvbwM7gEas7an") {
                    val main = Dispatchers.Main
                    // Both branches pass the same twelve arguments in the same order; only the
                    // constructed class differs.
                    appPlayer = ErrorSilencingPlayer(player, sourceBuilder, nextItemResolver, previousItemResolver, remoteSource, positionSyncer, authSessionHolder, config, externalScope, playbackUseCase, analyticsTracker, main)
                    // The log line records which wrapper was chosen, under the tag BuildConfig.
                    Log.i("BuildConfig", "ErrorSilencingPlayer in use")
                } else {
                    val main = Dispatchers.Main
                    appPlayer = AppPlayer(player, sourceBuilder, nextItemResolver, previousItemResolver, remoteSource, positionSyncer, authSessionHolder, config, externalScope, playbackUseCase, analyticsTracker, main)
                    Log.i("BuildConfig", "Regular in use")
                }
                val mainDispatcher = Dispatchers.Main
                // The listener is added inside a coroutine switched to the main dispatcher.
                // appPlayer is therefore returned before the listener is attached, and events
                // fired before that coroutine runs do not reach playbackErrorReporter.
                externalScope.launch {
                    withContext(mainDispatcher) {
                        appPlayer.addListener(playbackErrorReporter)
                    }
                }
                // Both branches assign to an AppPlayer variable, so the definition always yields
                // an AppPlayer.
                appPlayer
            }
            9 -> PlayerStateHolder(GlobalScope)
            10 -> PlayerEventBus()
            11 -> {
                val context = scope.androidContext()
                // Prefer the Cronet provider packaged with the app, else a default engine
                val allProviders = CronetProvider.getAllProviders(context)
                // Only an exact name match counts, and the first matching provider is taken. With
                // no match, provider is null.
                val provider = allProviders.firstOrNull { it.name == "App-Packaged-Cronet-Provider" }
                // When no packaged provider exists, or its builder is null, a default CronetEngine
                // builder is used instead.
                val engine = provider?.createBuilder()?.build() ?: CronetEngine.Builder(context).build()
                // Each invocation creates a new engine and a new single-thread executor.
                CronetClient(engine, Executors.newSingleThreadExecutor())
            }
            12 -> HttpDataSourceFactory(scope.androidContext())
            13 -> ProgressTracker(scope.get<AppSettings>(), scope.get<AutoplayPreferences>(), GlobalScope)
            14 -> {
                // Local and remote data source factories are told apart only by their qualifier
                // names.
                val localDataSource = scope.get<DataSourceFactory>(StringQualifier("privateLocalDataSourceFactory"))
                val remoteDataSource = scope.get<DataSourceFactory>(StringQualifier("privateRemoteDataSourceFactory"))
                val playerAttachment = scope.getOrNull<PlayerAttachment>()
                val chapterMediaSourceFactory = ChapterMediaSourceFactory(localDataSource, remoteDataSource, playerAttachment)
                // The error policy's type is inferred from the loadErrorPolicy property, and the
                // lookup fails if no matching definition is registered.
                chapterMediaSourceFactory.loadErrorPolicy = scope.get()
                chapterMediaSourceFactory
            }
            15 -> ConfigProvider(scope.get<PlayerController>())
            16 -> SourceSwitcher(scope.get<PlayerController>(), scope.get<ConfigProvider>(), scope.get<AnalyticsTracker>())
            // AutoplayPreferences is autoplay.PlayerHolder under an import alias; index 13
            // resolves this same type.
            17 -> AutoplayPreferences(scope.get<PlayerController>())
            18 -> AppSettings(scope.get<AnalyticsTracker>())
            19 -> SourceController(scope.get<PlayerController>())
            // AuthProvider is the only optional dependency here and may be null. Everything else
            // must be registered, including AlternativeSelector (index 0), ResumeResolver (index
            // 21) and ItemLoader (index 6).
            20 -> PlaybackService(scope.androidContext(), scope.get<AppConfig>(), scope.get<PlayerController>(), scope.get<CatalogApi>(), scope.get<Dispatcher>(), scope.get<AlternativeSelector>(), scope.get<SelectorRepository>(), scope.get<ResumeResolver>(), scope.get<ItemLoader>(), scope.getOrNull<AuthProvider>(), scope.get<OfflineRepository>(), GlobalScope)
            21 -> ResumeResolver(scope.get<PlayerController>(), scope.get<SubscriptionChecker>())
            22 -> AutoplayScheduler(scope.get<PlayerController>())
            // ItemRepository is ContinuityStore under an alias. It is shared with ItemLoader at
            // index 6.
            23 -> PlaylistItemSource(scope.get<ItemRepository>())
            // SourceSwitcher comes from index 16, which in turn needs ConfigProvider from index
            // 15.
            24 -> AutoplayController(scope.get<SessionFetcher>(), scope.get<SubscriptionChecker>(), scope.get<SourceSwitcher>())
            25 -> SeekController(scope.get<PlayerController>())
            26 -> NetworkMonitor(scope.get<PlayerController>())
            27 -> DeviceInfo(scope.get<PlayerController>())
            28 -> CoroutineHolder(scope.get<PlayerController>())
            // These come from app.autoplay, not the autoplay package used at indices 4 and 5, and
            // they need only the Android context.
            30 -> NextItemResolver2(scope.androidContext())
            31 -> PreviousItemResolver2(scope.androidContext())
            else -> PlayerEventHandler(scope.get<PlayerController>())
        }
    }
}
