package login

/** Built by app.di5.ServiceDefinitions once an AuthRepository resolves; no caller reads it yet. */
class SessionMonitor
