/*
 * Gives app.dispatch.Dispatcher a second name in the dispatch package.
 */
package dispatch

typealias Dispatcher = app.dispatch.Dispatcher
