// Invented media3 names in app.session: the session token, the controller, the browser that
// connects to a library service, and its listener.
package app.session

typealias SessionToken = androidx.media3.session.SessionToken
typealias MediaController = androidx.media3.session.MediaController
typealias ControllerConnection = androidx.media3.session.MediaBrowser
typealias ControllerListener = androidx.media3.session.MediaBrowser.Listener
