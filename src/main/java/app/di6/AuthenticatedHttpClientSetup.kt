package app.di6

/** Kind 0 of ClientSetupHandler configures the authenticated app API client. */
typealias AuthenticatedHttpClientSetup = ClientSetupHandler
