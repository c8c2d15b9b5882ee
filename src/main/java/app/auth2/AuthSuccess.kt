/*
 * Holds the authorization code from a successful redirect, ready for exchange through storage.
 */
package app.auth2

data class AuthSuccess(
    val code: String
) : AuthCallbackData() {
    override fun toString(): String = "Success(code=$code)"
}
