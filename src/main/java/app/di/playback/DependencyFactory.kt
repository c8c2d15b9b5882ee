/*
 * Builds one object per Koin definition, picking the branch by the integer given at construction.
 * Each branch resolves its constructor arguments from the Koin scope, so building one object can
 * in turn trigger other definitions: ConstraintTrackerController pulls AdsSession, which pulls
 * ImaSdkWrapper, which pulls AndroidContextProvider. Because dependencies are looked up when a
 * branch runs, the order of the indices does not matter. The factory keeps no state beyond the
 * index, so whether results are reused depends on how each definition is registered.
 */
package app.di.playback

import ads.flow.FirstValueReader
import ads.flow.StateHolder
import analytics.AnalyticsSink
import app.ads.core.AndroidContextProvider
import app.protocol.ProtocolHelper as AdEventsHandler
import app.ads3.AdvertisingIdProvider
import app.ads.ima.ImaSdkWrapper
import app.ads.request.ConstraintTrackerController
import app.ads.session.AdsSession
import app.auth.AuthStateProvider
import app.config.AppConfig
import app.consent.CmpState
import app.content.ContentRules
import app.ip.IpResolver
import app.paging.ReportContext
import app.prefs.Preferences
import app.settings.ConfigSource
import app.sync3.SyncController
import app.vast.VastUrlBuilder
import autoplay.AnalyticsTracker
import autoplay.AppSettings
import autoplay.AutoplayPolicy
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import io.ktor.client.HttpClient
import kotlinx.coroutines.GlobalScope
import offline.OfflineProgressStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import app.playback7.ChapterContentLoader as PlaybackErrorHandler
import app.playback7.ChapterSource as PlaybackStateHandler
import app.playback7.ChapterTrackLoader as PositionResolver
import app.playback7.PositionSyncer
import app.playback7.ChapterRepository as ResumeViaPublisher
import app.sync3.SyncController as MediaQueueApplicator
import progress.remote2.ProgressRemoteSource
import playback2.ProgressTracker
import dalvonia.DalvoniaConfigLoader

// Koin definitions; the index picks which object this definition builds.
class DependencyFactory(private val moduleId: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Koin calls this with the scope to resolve from; the result is typed Any so that one class
     * can serve every definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Indices 0 to 16 each build one type; any other value, negative or larger, falls through
        // to a no-argument SyncController instead of throwing.
        return when (moduleId) {
            0 -> AnalyticsTracker(scope.get<AnalyticsSink>())
            1 -> PositionResolver(
                scope.get<ProgressRemoteSource>(),
                scope.get<FirstValueReader>(),
                scope.get<OfflineProgressStore>(),
            )
            // Dependencies are looked up in the order they are evaluated: ProgressRemoteSource
            // first, then StateHolder and OfflineProgressStore, even though remoteSource is passed
            // last.
            2 -> {
                val remoteSource = scope.get<ProgressRemoteSource>()
                PlaybackErrorHandler(scope.get<StateHolder>(), scope.get<OfflineProgressStore>(), remoteSource)
            }
            3 -> {
                val remoteSource = scope.get<ProgressRemoteSource>()
                val reportContext = scope.get<ReportContext>()
                ResumeViaPublisher(scope.get<StateHolder>(), remoteSource, reportContext, scope.get<OfflineProgressStore>())
            }
            4 -> {
                val remoteSource = scope.get<ProgressRemoteSource>()
                val reportContext = scope.get<ReportContext>()
                PlaybackStateHandler(scope.get<StateHolder>(), remoteSource, reportContext, scope.get<OfflineProgressStore>())
            }
            5 -> {
                val progressTracker = scope.get<ProgressTracker>()
                // GlobalScope ties the coroutines this object launches to the whole process rather
                // than to the Koin scope.
                MediaQueueApplicator(scope.get<AutoplayPolicy>(), progressTracker, scope.get<PositionSyncer>(), GlobalScope)
            }
            // The string qualifier selects the named HttpClient definition; an unqualified get
            // would look up a different definition.
            6 -> ProgressRemoteSource(
                scope.get<HttpClient>(StringQualifier("internalNorrelorAuthenticatedHttpClient")),
                scope.get<AuthStateProvider>(),
            )
            7 -> {
                val remoteSource = scope.get<ProgressRemoteSource>()
                val offlineStore = scope.get<OfflineProgressStore>()
                PositionSyncer(scope.get<StateHolder>(), offlineStore, remoteSource)
            }
            8 -> ContentRules(scope.get<ConfigSource>())
            9 -> ConfigSource(scope.get<AppConfig>())
            // Gets the same qualified HttpClient and AuthStateProvider as index 6.
            10 -> DalvoniaConfigLoader(
                scope.get<HttpClient>(StringQualifier("internalNorrelorAuthenticatedHttpClient")),
                scope.get<AuthStateProvider>(),
            )
            11 -> {
                val autoplayPolicy = scope.get<AutoplayPolicy>()
                val contextProvider = scope.get<AndroidContextProvider>()
                val adsSession = scope.get<AdsSession>()
                val urlBuilder = scope.get<VastUrlBuilder>()
                // This controller draws on the results of indices 10, 13, 12 and 16 and also
                // receives GlobalScope.
                ConstraintTrackerController(
                    autoplayPolicy,
                    scope.get<DalvoniaConfigLoader>(),
                    urlBuilder,
                    contextProvider,
                    adsSession,
                    GlobalScope,
                )
            }
            12 -> AndroidContextProvider(scope.androidContext())
            // getOrNull passes null when no CmpState can be resolved, whereas every other lookup
            // here would throw.
            13 -> VastUrlBuilder(
                scope.get<Preferences>(),
                scope.get<IpResolver>(),
                scope.getOrNull<CmpState>(),
                scope.get<AppConfig>(),
                scope.get<AdvertisingIdProvider>(),
            )
            14 -> ImaSdkWrapper(
                ImaSdkFactory.getInstance(),
                scope.get<AndroidContextProvider>(),
            )
            15 -> {
                // The resolved controller is discarded; this step only makes sure it is built or
                // fetched before AdEventsHandler is returned.
                scope.get<ConstraintTrackerController>()
                AdEventsHandler()
            }
            // AdsSession takes the raw Android context, while ImaSdkWrapper at index 14 gets the
            // AndroidContextProvider wrapper.
            16 -> AdsSession(
                scope.androidContext(),
                scope.get<ImaSdkWrapper>(),
            )
            else -> SyncController()
        }
    }
}
