/*
 * Same type as account.Account, since both alias app.player.state.PlayerState2 directly.
 */
package account

typealias PlayerState2 = app.player.state.PlayerState2
