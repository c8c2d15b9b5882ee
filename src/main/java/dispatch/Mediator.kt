/*
 * Gives app.mediator.Mediator a second name in the dispatch package.
 */
package dispatch

typealias Mediator = app.mediator.Mediator
