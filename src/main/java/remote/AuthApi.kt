package remote

/** The auth API over the stored session ([authSessionStore]). */
class AuthApi(val authSessionStore: AuthSessionStore)
