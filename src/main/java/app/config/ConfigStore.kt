package app.config

/**
 * The token store that app.di6 registers (KoinDefinitions 3 builds the BearerTokenClearer) and
 * that the definitions ask for as TokenStore; ImageCache takes it and calls nothing on it.
 */
typealias ConfigStore = session.TokenClearer
