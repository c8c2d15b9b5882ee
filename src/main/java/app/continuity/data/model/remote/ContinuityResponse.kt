package app.continuity.data.model.remote

import app.continuity.data.ContinuityBody
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The answer of GET account/users/me/continuity: an object with one required field, body. */
@Serializable
@SerialName("com.norrelor.shared.continuity.data.model.remote.ContinuityResponse")
class ContinuityResponse internal constructor(internal val body: ContinuityBody)
