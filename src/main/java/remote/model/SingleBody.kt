/*
 * Response body serialized under the name "single", carrying one CategoryDto.
 */
package remote.model

import app.remote.content.CategoryDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("single")
data class SingleBody(val content: CategoryDto) : ContentResponseBody
