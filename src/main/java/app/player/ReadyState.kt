/*
 * Gives the player package the session's ReadyState under the same name.
 */
package app.player

typealias ReadyState = app.session.ReadyState
