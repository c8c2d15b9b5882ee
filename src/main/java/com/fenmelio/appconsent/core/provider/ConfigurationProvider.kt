/*
 * Caches the last hello reply as JSON in preferences so it can stand in when the server is
 * unreachable.
 */
package com.fenmelio.appconsent.core.provider

import android.content.SharedPreferences
import com.fenmelio.appconsent.core.model.api.proto.HelloReply
import kotlinx.serialization.json.Json

/**
 * Holds the last hello reply of the consent server.
 */
class ConfigurationProvider internal constructor(
    private val prefs: SharedPreferences,
    private val json: Json,
) {
    /**
     * Assigning null deletes the key. Each read decodes the stored text anew, and text that fails
     * to decode throws rather than returning null.
     */
    var helloReply: HelloReply?
        get() = prefs.getString(KEY_HELLO_REPLY, null)
            ?.let { json.decodeFromString(HelloReply.serializer(), it) }
        set(value) {
            prefs.edit().apply {
                if (value == null) remove(KEY_HELLO_REPLY)
                else putString(KEY_HELLO_REPLY, json.encodeToString(HelloReply.serializer(), value))
            }.apply()
        }

    private companion object {
        const val KEY_HELLO_REPLY = "hello_reply"
    }
}
