/*
 * Persists the host app's external id map as one JSON string in preferences, encoded or decoded on
 * every access.
 */
package com.fenmelio.appconsent.core.provider

import android.content.SharedPreferences
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * The external ids the host app shares with the consent server (id name to value).
 */
class XChangeProvider internal constructor(
    private val prefs: SharedPreferences,
    private val json: Json,
) {
    private val serializer = MapSerializer(String.serializer(), String.serializer())

    /**
     * Reads return an empty map when nothing is stored; each assignment replaces the whole map
     * rather than merging into it.
     */
    var externalIds: Map<String, String>
        get() = prefs.getString(KEY_EXTERNAL_IDS, null)
            ?.let { json.decodeFromString(serializer, it) }.orEmpty()
        set(value) = prefs.edit().putString(KEY_EXTERNAL_IDS, json.encodeToString(serializer, value)).apply()

    private companion object {
        const val KEY_EXTERNAL_IDS = "external_ids"
    }
}
