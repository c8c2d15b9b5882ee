package app.content.sync

import app.analytics.AnalyticsTracker
import app.auth.AuthStateProvider
import app.cache.CacheManager
import app.preferences.Preferences
import io.ktor.client.HttpClient
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * GlobalScope is a delicate coroutine API, so taking it as a parameter needs this opt-in.
 */
@OptIn(DelicateCoroutinesApi::class)
class ContentRepository(
    val httpClient: HttpClient,
    val preferences: Preferences,
    val cache: CacheManager,
    val analytics: AnalyticsTracker,
    val networkMonitor: AuthStateProvider,
    externalScope: GlobalScope
) {
    /**
     * Collection starts on construction and is not cancelled with this object, since GlobalScope
     * jobs have no parent.
     */
    init {
        // React to country changes
        externalScope.launch {
            // distinctUntilChanged skips repeated consecutive values, so collect runs only when
            // the country actually changes.
            preferences.selectedCountry
                .map { it }
                .distinctUntilChanged()
                .collect {
                }
        }
    }
}
