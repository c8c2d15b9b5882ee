/*
 * Gives the player session package app.session.ReadyState under its own name.
 */
package app.player.session

typealias ReadyState = app.session.ReadyState
