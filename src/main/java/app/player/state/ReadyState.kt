/*
 * Lets player state code use the session's ReadyState without its package.
 */
package app.player.state

typealias ReadyState = app.session.ReadyState
