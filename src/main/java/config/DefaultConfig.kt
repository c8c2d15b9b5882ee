package config

import kotlinx.serialization.json.JsonElement

/** The details of an HttpErrorResponse made on the device, where no server sent any: none. */
object DefaultConfig {
    val EMPTY: List<JsonElement> = emptyList()

    val EMPTY_DETAILS: List<JsonElement> get() = EMPTY

    val defaultMessage: List<JsonElement> get() = EMPTY

    val errorFallback: List<JsonElement> get() = EMPTY
}
