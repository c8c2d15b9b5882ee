package com.fenmelio.appconsent.core.provider

import android.content.SharedPreferences

/**
 * The user's identifiers: the advertising id last seen and the consent uuid the server issued.
 */
class UserProvider internal constructor(private val prefs: SharedPreferences) {

    var userId: String
        get() = prefs.getString(KEY_USER_ID, "").orEmpty()
        set(value) = prefs.edit().putString(KEY_USER_ID, value).apply()

    var uuid: String
        get() = prefs.getString(KEY_UUID, "").orEmpty()
        set(value) = prefs.edit().putString(KEY_UUID, value).apply()

    private companion object {
        const val KEY_USER_ID = "user_id"
        const val KEY_UUID = "uuid"
    }
}
