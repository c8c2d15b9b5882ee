/*
 * Lets player state code use the session's GuestUser without its package.
 */
package app.player.state

typealias GuestUser = app.session.GuestUser
