/*
 * Wraps the new user in a required data key; decoding fails without it.
 */
package app.auth.model

import kotlinx.serialization.Serializable

@Serializable
public data class SignUpResponse(
    val data: RemoteUser
)
