package auth.session

/** The session module's fallback binding (DefinitionFactory's last branch); it holds no state. */
class SessionDefaults
