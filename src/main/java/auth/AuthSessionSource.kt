/*
 * Gives app.session.SessionHolder the name AuthSessionSource within the auth package.
 */
package auth

typealias AuthSessionSource = app.session.SessionHolder
