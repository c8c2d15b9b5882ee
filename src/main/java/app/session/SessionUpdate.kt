/*
 * Gives PlayerState2, the value SessionHolder's flow holds, the name SessionUpdate.
 */
package app.session

typealias SessionUpdate = app.player.state.PlayerState2
