package auth.session

/** Shared by the login and sign-up view models; built from the scope by the Koin definitions. */
class SessionManager
