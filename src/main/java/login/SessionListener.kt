package login

/** Built by app.di5.ServiceDefinitions once an AuthApi resolves; no caller reads it yet. */
class SessionListener
