/*
 * Names app.session.SessionHolder AuthStore, a second auth alias beside AuthSessionSource.
 */
package auth

typealias AuthStore = app.session.SessionHolder
