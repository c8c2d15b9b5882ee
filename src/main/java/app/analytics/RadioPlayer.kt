package app.analytics

import ads.flow.RequestFactory
import app.audio.AudioFocusManager
import app.auth.AuthProvider
import app.prefs.Preferences
import app.user.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import presets.PresetRepository

/**
 * Keeps the analytics user properties current for the app's life (a single created at start,
 * app.di.ModuleDefinition 10): user type, favourite counts, discover country and device locale.
 * Without an analytics provider nothing is recorded.
 */
class RadioPlayer(
    analytics: AuthProvider?,
    requestFactory: RequestFactory,
    preferences: Preferences,
    userSession: UserSession,
    presets: PresetRepository,
    val audioFocusManager: AudioFocusManager,
    scope: CoroutineScope,
) {
    init {
        if (analytics != null) {
            scope.launch { requestFactory.createRequest().collectLatest(logger(UserTypeLogger(this@RadioPlayer, null, analytics))) }
            scope.launch { presets.presets.collectLatest(logger(FavoriteCountsLogger(analytics, null))) }
            scope.launch { userSession.observeCountry().collectLatest(logger(CountryLogger(analytics, null))) }
            scope.launch { preferences.updates().collectLatest(logger(LocaleLogger(analytics, null))) }
        }
    }

    // The loggers are compiled suspend lambdas of one argument.
    @Suppress("UNCHECKED_CAST")
    private fun <T> logger(lambda: Any): suspend (T) -> Unit = lambda as suspend (T) -> Unit
}
