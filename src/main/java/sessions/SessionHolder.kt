/*
 * Names app.session.SessionHolder as SessionHolder inside the sessions package.
 */
package sessions

typealias SessionHolder = app.session.SessionHolder
