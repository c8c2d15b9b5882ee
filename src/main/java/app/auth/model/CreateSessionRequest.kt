package app.auth.model

import kotlinx.serialization.Serializable

/** Body of `Pillow/session/v2/session/create`: a guest session or one for an email account. */
@Serializable
sealed interface CreateSessionRequest
