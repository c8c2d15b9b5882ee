/*
 * account.GuestUser is another name for app.session.GuestUser, not a new type.
 */
package account

typealias GuestUser = app.session.GuestUser
