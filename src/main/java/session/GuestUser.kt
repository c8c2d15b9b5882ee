/*
 * Names app.session.GuestUser as GuestUser inside the session package.
 */
package session

typealias GuestUser = app.session.GuestUser
