/*
 * Exposes auth.AuthRepository under auth.data, so both package paths name one interface.
 */
package auth.data

typealias AuthRepository = auth.AuthRepository
