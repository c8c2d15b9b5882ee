/*
 * Lets app.ui code name auth.BrowserAction as BrowserAction directly.
 */
package app.ui

typealias BrowserAction = auth.BrowserAction
