/*
 * Names app.session.SessionState as SessionState inside the session package.
 */
package session

typealias SessionState = app.session.SessionState
