package consent

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the consent notice (the CMP) is on screen; ads wait while it is visible or loading.
 * ConsentManager sets [state] when it opens the notice, ConsentPresentListener clears it.
 */
open class CmpState(private val context: Context? = null) {
    val state = MutableStateFlow(false)
    val isVisible: StateFlow<Boolean> = state
    val isLoading = MutableStateFlow(false)

    /** The default preferences, where the consent tool stores the IAB TCF values; null without a context. */
    fun preferences(): SharedPreferences? = context?.let { PreferenceManager.getDefaultSharedPreferences(it) }

    /** The same preferences under the name the ad player's ConsentStateLoader reads them by. */
    fun sharedPreferences(): SharedPreferences? = preferences()
}
