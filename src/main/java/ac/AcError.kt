package ac

import kotlinx.serialization.Serializable

/**
 * Error messages of the consent server.
 */
class AcError {
    /**
     * The server's answer to a save; the default instance (no field set) means success.
     */
    @Serializable
    data class ErrorResponse(
        val code: Int = 0,
        val description: String = "",
    ) {
        companion object {
            private val DEFAULT_INSTANCE = ErrorResponse()

            @JvmStatic
            fun getDefaultInstance(): ErrorResponse = DEFAULT_INSTANCE
        }
    }
}
