/*
 * Keeps one Configuration as JSON text in SharedPreferences under a single key, decoding it again
 * on every read.
 */
package com.fenmelio.appconsent.core.dao

import android.content.SharedPreferences
import com.fenmelio.appconsent.core.model.api.proto.Configuration
import kotlinx.serialization.json.Json

/**
 * Caches the notice configuration (texts and images) the consent server last sent.
 */
class ConfigurationDao internal constructor(
    private val prefs: SharedPreferences,
    private val json: Json,
) {
    /**
     * Reads give null when nothing is stored; stored text that no longer decodes makes
     * decodeFromString throw instead.
     */
    var configuration: Configuration?
        get() = prefs.getString(KEY_CONFIGURATION, null)
            ?.let { json.decodeFromString(Configuration.serializer(), it) }
        set(value) {
            // Assigning null removes the key. apply() writes to disk in the background, but the
            // next read already sees the new value.
            prefs.edit().apply {
                if (value == null) remove(KEY_CONFIGURATION)
                else putString(KEY_CONFIGURATION, json.encodeToString(Configuration.serializer(), value))
            }.apply()
        }

    private companion object {
        const val KEY_CONFIGURATION = "configuration"
    }
}
