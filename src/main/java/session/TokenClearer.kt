package session

/** Drops the bearer tokens the HTTP client has cached, so its next request loads them again. */
interface TokenClearer {
    fun clearBearerTokens()
}
