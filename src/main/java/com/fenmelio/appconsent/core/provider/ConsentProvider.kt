package com.fenmelio.appconsent.core.provider

import android.content.SharedPreferences
import com.fenmelio.appconsent.core.dao.StateDao

/**
 * What the SDK remembers about the user's consents besides the state itself.
 */
class ConsentProvider internal constructor(
    private val prefs: SharedPreferences,
    private val stateDao: StateDao,
) {
    // Whether the notice must be shown again (set by the update check)
    var needToUpdate: Boolean
        get() = prefs.getBoolean(KEY_NEED_TO_UPDATE, false)
        set(value) = prefs.edit().putBoolean(KEY_NEED_TO_UPDATE, value).apply()

    // The configuration hash the user's consents were given for
    var cmpHash: String
        get() = prefs.getString(KEY_CMP_HASH, "").orEmpty()
        set(value) = prefs.edit().putString(KEY_CMP_HASH, value).apply()

    // When floating purposes were saved locally and not yet sent; 0 when none are pending
    var saveFloatingTime: Long
        get() = prefs.getLong(KEY_SAVE_FLOATING_TIME, 0L)
        set(value) = prefs.edit().putLong(KEY_SAVE_FLOATING_TIME, value).apply()

    fun removeSaveFloatingTime() {
        prefs.edit().remove(KEY_SAVE_FLOATING_TIME).apply()
    }

    fun clearConsents() {
        stateDao.clear()
        prefs.edit().remove(KEY_CMP_HASH).remove(KEY_NEED_TO_UPDATE).remove(KEY_SAVE_FLOATING_TIME).apply()
    }

    private companion object {
        const val KEY_NEED_TO_UPDATE = "need_to_update"
        const val KEY_CMP_HASH = "cmp_hash"
        const val KEY_SAVE_FLOATING_TIME = "save_floating_time"
    }
}
