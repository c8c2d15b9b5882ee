package app.export.remote

import kotlinx.serialization.Serializable

/** The track an export added to the service's playlist, as the service names it. */
@Serializable
data class Track(
    val id: String? = null,
    val name: String? = null,
)
