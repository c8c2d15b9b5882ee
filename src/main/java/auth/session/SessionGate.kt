package auth.session

/** A factory binding of the session module (DefinitionFactory 27); it holds no state. */
class SessionGate
