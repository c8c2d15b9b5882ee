/*
 * Persists the saved and temporary consent states as JSON strings under two preference keys. save
 * writes both keys in one commit, so the temporary state restarts from the saved one, while
 * saveTemporaryState touches only the temporary key.
 */
package com.fenmelio.appconsent.core.dao

import android.content.SharedPreferences
import com.fenmelio.appconsent.core.model.reducer.State
import kotlinx.serialization.json.Json

/**
 * Keeps both states as JSON in the SDK's preferences.
 */
internal class SharedPreferencesStateDao(
    private val prefs: SharedPreferences,
    private val json: Json,
) : StateDao {

    override fun save(state: State): Boolean {
        val value = json.encodeToString(State.serializer(), state)
        return prefs.edit().putString(KEY_STATE, value).putString(KEY_TEMPORARY_STATE, value).commit()
    }

    override fun saveTemporaryState(state: State): Boolean =
        prefs.edit().putString(KEY_TEMPORARY_STATE, json.encodeToString(State.serializer(), state)).commit()

    /**
     * Falls back in two steps: with no temporary entry this yields the saved state, and with no
     * saved entry it yields an empty State.
     */
    override fun getTemporaryState(): State = read(KEY_TEMPORARY_STATE) ?: getState()

    override fun getState(): State = read(KEY_STATE) ?: State()

    override fun clear() {
        prefs.edit().remove(KEY_STATE).remove(KEY_TEMPORARY_STATE).apply()
    }

    private fun read(key: String): State? =
        prefs.getString(key, null)?.let { json.decodeFromString(State.serializer(), it) }

    private companion object {
        const val KEY_STATE = "state"
        const val KEY_TEMPORARY_STATE = "temporary_state"
    }
}
