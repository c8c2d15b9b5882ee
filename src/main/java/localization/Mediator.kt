/*
 * Lets localization code refer to app.mediator.Mediator by its simple name.
 */
package localization

typealias Mediator = app.mediator.Mediator
