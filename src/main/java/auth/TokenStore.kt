/*
 * Lets code in the auth package refer to session.TokenClearer as TokenStore.
 */
package auth

typealias TokenStore = session.TokenClearer
