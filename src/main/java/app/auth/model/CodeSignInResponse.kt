/*
 * Wraps CodeSignInData in a JSON object under a required data field.
 */
package app.auth.model

import kotlinx.serialization.Serializable

@Serializable
data class CodeSignInResponse(
    val data: CodeSignInData,
)
