/*
 * Names app.session.ReadyState in playerstate; values under either name are interchangeable.
 */
package playerstate

typealias ReadyState = app.session.ReadyState
