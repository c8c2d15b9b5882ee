/*
 * Makes auth.AuthRepository usable as account.AuthRepository; both names denote one type.
 */
package account

typealias AuthRepository = auth.AuthRepository
