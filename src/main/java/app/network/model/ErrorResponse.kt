/*
 * Wraps the server's list of errors, and a payload without an errors list decodes as an empty
 * list.
 */
package app.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.norrelor.shared.network.data.model.ErrorResponse")
data class ErrorResponse(
    val errors: List<BaseError> = emptyList()
)
