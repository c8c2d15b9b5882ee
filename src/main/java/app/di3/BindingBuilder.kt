/*
 * Builds one dependency-injection object per call, chosen by kind. invoke matches kind against a
 * fixed table, fetches each constructor argument from the given Koin scope with get, and returns
 * the new object. The ParametersHolder is never read, so every argument comes from the scope's own
 * definitions. Registration code pairs a builder with a single or factory declaration; for
 * example, BindingBuilder(2, 3) supplies ContentTypeMappings under index 2 of
 * app.di3.KoinModuleLambdaKinds.
 */
package app.di3

import ads.flow.SessionRunner
import ads.flow.StateHolder
import app.auth.AuthSessionHolder
import app.auth.spotify.SpotifyAuthLauncher
import app.browse.ContentTypeMappings
import app.config.AppConfig
import app.home.ExploreViewModel
import app.media.connection.MediaConnectionHolder
import app.paging.ReportContext
import app.playback7.ChapterRepository
import app.player.state.PlayerViewModel
import app.search2.SearchViewModel
import app.state3.StateViewModel
import app.ticker.PollViewModel
import offline.OfflineProgressStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import progress.remote2.ProgressRemoteSource

/**
 * Koin definitions of the screens' view models and their helpers, by kind; arity is the
 * definition's argument count (Scope, ParametersHolder), always 2.
 */
class BindingBuilder(val arity: Int, val kind: Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Each call constructs a new object. Whether that object is then shared depends on the
     * declaration it is registered with, not on this code.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = when (kind) {
        0 -> PollViewModel(scope.get<SessionRunner>())
        1 -> StateViewModel(scope.get<SpotifyAuthLauncher>())
        // Arguments resolve left to right, so AppConfig is looked up before MediaConnectionHolder.
        // A missing definition for either one fails this kind.
        3 -> ContentTypeMappings(scope.get<AppConfig>(), scope.get<MediaConnectionHolder>())
        // Arguments are positional, so the order of these get calls must match ExploreViewModel's
        // constructor. The explicit type argument on each get decides which definition is
        // resolved.
        6 -> ExploreViewModel(
            scope.get<app.home.PodcastSource>(),
            scope.get<app.home.RadioSource>(),
            scope.get<app.station.StationLoader>(),
            scope.get<app.home.PodcastRepository>(),
            scope.get<app.station.ApiClient>(),
            scope.get<app.home.UserSession>(),
            scope.get<StateHolder>(),
            scope.get<app.playback.CategoryRepository>(),
            scope.get<app.playback.PermalinkQueueLoader>(),
            scope.get<AuthSessionHolder>(),
            scope.get<app.home.UserPreferences>(),
            scope.get<AppConfig>(),
            scope.get<autoplay.ConfigProvider>(),
            scope.get<time.Clock>(),
            scope.get<app.ads.AdController>(),
        )
        // None of these get calls names a type, so Kotlin infers each requested type from the
        // matching ContentViewModel constructor parameter. Reordering or retyping those parameters
        // silently changes what is fetched.
        7 -> ui.tabs.ContentViewModel(
            scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
            scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
        )
        8 -> SearchViewModel(
            scope.get<search.SearchRepository>(),
            scope.get<app.history.HistoryStore>(),
            scope.get<app.navigation.PermalinkNavigator>(),
            scope.get<app.navigation.AppPreferences>(),
            scope.get<app.suggestions.SearchSuggestionSource>(),
            scope.get<app.session.SessionTracker>(),
            scope.get<AppConfig>(),
        )
        // time.Clock is requested twice, once for each of two constructor parameters, both times
        // with the same type and no qualifier.
        9 -> PlayerViewModel(
            scope.get<app.playback.PlaybackRepository>(),
            scope.get<images.MapProvider>(),
            scope.get<app.playback.PlaybackUseCase>(),
            scope.get<app.player2.PlayerController>(),
            scope.get<app.session.SessionHolder>(),
            scope.get<app.offline2.DownloadRepository>(),
            scope.get<autoplay.AnalyticsTracker>(),
            scope.get<autoplay.NextItemResolver>(),
            scope.get<autoplay.PreviousItemResolver>(),
            scope.get<premium.PremiumPriceProvider>(),
            scope.get<time.Clock>(),
            scope.get<app.export.ExportRepository>(),
            scope.get<app.connectivity.NetworkStateRepository>(),
            scope.get<app.ads.AdStateHolder>(),
            scope.get<time.Clock>(),
            scope.get<AppConfig>(),
            scope.get<playback2.ProgressTracker>(),
            scope.get<history.PlaybackHistory>(),
        )
        10 -> ChapterRepository(
            scope.get<StateHolder>(),
            scope.get<ProgressRemoteSource>(),
            scope.get<ReportContext>(),
            scope.get<OfflineProgressStore>(),
        )
        // Kinds 14 and 15 resolve the same three dependency types in the same order.
        14 -> app.home.RadioSource(scope.get<app.home.UserSession>(), scope.get<app.content.ContentRepository>(), scope.get<app.rules.ContentRules>())
        15 -> app.home.PodcastSource(scope.get<app.home.UserSession>(), scope.get<app.content.ContentRepository>(), scope.get<app.rules.ContentRules>())
        // AdStateHolder takes no arguments, so this kind never reads the scope.
        16 -> app.ads.AdStateHolder()
        17 -> app.display.MainViewModel(
            scope.get<navigation.Navigator>(),
            scope.get<StateHolder>(),
            scope.get<autoplay.AnalyticsTracker>(),
            scope.get<autoplay.UpdatePositionContinuation>(),
            scope.get<autoplay.SourceSwitcher>(),
            scope.get<autoplay.UserUseCase>(),
            scope.get<autoplay.AdsUseCase>(),
            scope.get<AppConfig>(),
            scope.get<app.settings.SettingsSource>(),
            scope.get<time.Clock>(),
        )
        // Kinds 18 and 19 request app.player4.PlayerController, which is a different type from the
        // app.player2.PlayerController used by kind 9.
        18 -> autoplay.UserUseCase(scope.get<app.player4.PlayerController>())
        19 -> autoplay.AdsUseCase(scope.get<app.player4.PlayerController>())
        20 -> app.settings.SettingsSource(
            scope.get<autoplay.PreviousItemResolver>(),
            scope.get<autoplay.NextItemResolver>(),
            scope.get<AppConfig>(),
            scope.get<app.sources.StationDataSource>(),
            scope.get<autoplay.AnalyticsTracker>(),
            scope.get<StateHolder>(),
        )
        // Only the listed kinds have branches. Any other value, including gaps such as 2, 4 or 5,
        // reaches else and throws IllegalArgumentException.
        21 -> app.vast.VastAdProvider(scope.get<AppConfig>(), scope.get<StateHolder>(), scope.get<app.ads.request.ConstraintTrackerController>())
        else -> throw IllegalArgumentException("no definition of kind $kind")
    }
}
