/*
 * Names app.session.ReadyState as ReadyState inside the session package.
 */
package session

typealias ReadyState = app.session.ReadyState
