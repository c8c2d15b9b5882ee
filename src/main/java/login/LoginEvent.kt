package login

/** What the login form hands to LoginViewModel. */
interface LoginEvent
