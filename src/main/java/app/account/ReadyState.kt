/*
 * Lets app.account code name app.session.ReadyState without importing that package.
 */
package app.account

typealias ReadyState = app.session.ReadyState
