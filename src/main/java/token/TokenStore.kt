/*
 * Gives session.TokenClearer the name TokenStore in this package.
 */
package token

typealias TokenStore = session.TokenClearer
