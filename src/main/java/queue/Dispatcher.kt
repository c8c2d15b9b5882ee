/*
 * Makes app.dispatch.Dispatcher available as queue.Dispatcher; the alias adds no behaviour.
 */
package queue

typealias Dispatcher = app.dispatch.Dispatcher
