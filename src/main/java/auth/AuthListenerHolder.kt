package auth

/** What the permission listener stub (CallbackStub) tells: the watch manager, once the user grants. */
class AuthListenerHolder(@JvmField val manager: Any)
