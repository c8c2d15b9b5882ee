/*
 * One page of remote content, decoded as the ContentResponseBody variant whose serial name is
 * "list".
 */
package remote.model

import app.remote.content.RemoteContent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("list")
@Serializable
data class ListBody(
    val totalPages: Int,
    val totalResults: Int,
    val page: Int,
    val content: List<RemoteContent>
) : ContentResponseBody {
    companion object Companion
}
