/*
 * Names session.TokenClearer TokenStore inside auth.session, as auth.TokenStore does.
 */
package auth.session

typealias TokenStore = session.TokenClearer
