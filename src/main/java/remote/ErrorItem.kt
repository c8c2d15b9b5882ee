package remote

import kotlinx.serialization.Serializable

/** One error of an HTTP error body. */
@Serializable
data class ErrorItem(
    val key: String? = null,
    val code: String? = null,
    val message: String? = null,
    val type: String? = null,
    val detail: String? = null,
)
