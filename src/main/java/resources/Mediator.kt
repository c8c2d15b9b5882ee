/*
 * Names app.mediator.Mediator in the resources package; the alias creates no subclass.
 */
package resources

typealias Mediator = app.mediator.Mediator
