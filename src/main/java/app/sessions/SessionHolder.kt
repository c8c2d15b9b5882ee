/*
 * Lets app.sessions code use app.session's SessionHolder under the same name.
 */
package app.sessions

typealias SessionHolder = app.session.SessionHolder
