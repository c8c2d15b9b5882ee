package app.auth.model

import kotlinx.serialization.Serializable

/** Reply of `Pillow/user/v2/user/login_token`: the token a TV or car shows as its login code. */
@Serializable
data class LoginCodeResponse(
    val token: String?,
)
