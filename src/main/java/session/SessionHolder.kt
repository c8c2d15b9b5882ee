/*
 * Names app.session.SessionHolder as SessionHolder inside the session package.
 */
package session

typealias SessionHolder = app.session.SessionHolder
