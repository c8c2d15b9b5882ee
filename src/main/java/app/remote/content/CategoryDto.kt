package app.remote.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One item of remote content, told apart by its serial name ("radio", "podcast", "chapter", ...).
 * A type this app does not know decodes as MyTracks (see SerializationModules).
 */
@Serializable
sealed interface CategoryDto {

    /** Content of an unknown type; nothing of it is read. */
    @Serializable
    @SerialName("unknown")
    data object MyTracks : CategoryDto
}

/** List bodies name the same content type RemoteContent. */
typealias RemoteContent = CategoryDto
