/*
 * Decodes a JSON configuration stream into a Configuration2, wrapping decoding failures in
 * ConfigurationParsingException.
 */
package com.zalnelia.bluestack.internal.config

import exceptions.ConfigurationParsingException
import java.io.FileInputStream
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

internal object ConfigReader {
    private val defaultConfig = Configuration2()

    fun readConfig(stream: FileInputStream): Configuration2 {
        return try {
            // Reads the whole stream as UTF-8 text first; the caller keeps ownership and must
            // close it.
            Json.decodeFromString(Configuration2.serializer(), String(stream.readBytes(), Charsets.UTF_8))
        } catch (e: SerializationException) {
            // Only serialization errors are wrapped; I/O errors propagate unchanged.
            throw ConfigurationParsingException("Unable to read Configuration: ${e.message}", e)
        }
    }
}
