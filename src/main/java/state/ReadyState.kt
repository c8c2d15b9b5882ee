/*
 * Names app.session.ReadyState as ReadyState inside the state package.
 */
package state

typealias ReadyState = app.session.ReadyState
