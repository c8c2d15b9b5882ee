package app.auth2

/** What a sign-in redirect brought back: a code or an error. */
sealed class AuthCallbackData
