/*
 * Names sessions.SessionTokenSource as SessionSource inside the session package.
 */
package session

typealias SessionSource = sessions.SessionTokenSource
