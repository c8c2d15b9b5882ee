/*
 * Single-field serializable record carrying an animator's name, which may be null.
 */
package model.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.norrelor.shared.content.data.model.remote.RemoteAnimator")
data class RemoteAnimator(
    val name: String?
)
