/*
 * Holds the error and error_reason values taken from a failed authorization redirect.
 */
package app.auth2

data class AuthFailure(
    val error: String,
    val errorReason: String
) : AuthCallbackData() {
    override fun toString(): String = "Failure(error=$error, errorReason=$errorReason)"
}
