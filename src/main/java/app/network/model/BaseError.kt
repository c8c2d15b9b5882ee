/*
 * Describes one server-reported error: a code and message, plus an optional field with its own
 * field_message.
 */
package app.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.norrelor.shared.network.data.model.BaseError")
data class BaseError(
    val code: String,
    val message: String,
    val field: String?,
    @SerialName("field_message") val fieldMessage: String?
)
