/*
 * Clears the category cache whenever the language value of the selected locale changes.
 */
package app.ads.model

import categories.CategoryCache
import logging.Log
import preferences.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Observes the selected language and clears the category cache when the language changes.
 */
class LanguageObserver(
    private val categoryManager: CategoryCache,
    private val preferences: Preferences,
    private val lifecycleScope: CoroutineScope
) {
    /**
     * Each call launches another collector in lifecycleScope that lives until that scope is
     * cancelled.
     */
    fun observe() {
        lifecycleScope.launch {
            // The first language passes too, so the cache clears once when collection starts;
            // after that, only a different language reaches the clear.
            preferences.selectedLocale
                .map { locale -> locale.language }
                .distinctUntilChanged()
                .collectLatest { language ->
                    val message = "Language change detected ($language), clearing category cache"
                    Log.tag("Shared")
                    Log.d(message)
                    categoryManager.cache.clear()
                }
        }
    }
}
