/*
 * Lets session player code name PlayerState2, the session's bearer tokens and owner.
 */
package app.player.session

typealias PlayerState2 = app.player.state.PlayerState2
