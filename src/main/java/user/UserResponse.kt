/*
 * Serializable wrapper whose only field, data, carries the RemoteUser payload.
 */
package user

import app.auth.model.RemoteUser
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.norrelor.shared.session.data.model.UserResponse")
data class UserResponse(
    val data: RemoteUser
)
