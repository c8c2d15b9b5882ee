/*
 * Serializable category record with a permalink, a name and an optional logo.
 */
package app.remote.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("category")
data class CategoryRemoteContent(
    val permalink: String,
    val name: String,
    val logo: String?
) : CategoryDto
