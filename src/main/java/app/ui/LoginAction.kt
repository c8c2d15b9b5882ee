/*
 * Lets app.ui code name auth.LoginAction as LoginAction directly.
 */
package app.ui

typealias LoginAction = auth.LoginAction
