/*
 * Names app.session.SessionState as SessionState inside the sessiondata package.
 */
package sessiondata

typealias SessionState = app.session.SessionState
