package streaming

// The export screen's names for the linked music services (see auth.AuthAction).

typealias LinkedService = auth.AuthAction

typealias SpotifyService = auth.LoginAction

typealias DeezerService = auth.BrowserAction
