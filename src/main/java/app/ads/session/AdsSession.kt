package app.ads.session

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.ads.ima.ImaSdkWrapper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The ad session of the IMA SDK. events: each change of the TCF consent signals, which the consent
 * SDK stores under the IABTCF_ keys of the default preferences, where the IMA SDK reads them; ad
 * requests wait a while after one (ConstraintTrackerController).
 */
class AdsSession(
    private val context: Context,
    val ima: ImaSdkWrapper,
) {
    val events: Flow<String> = callbackFlow {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key != null && key.startsWith("IABTCF_")) trySend(key)
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
