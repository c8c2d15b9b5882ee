/*
 * Lets media code name the mediator class under its own package.
 */
package app.media

typealias Mediator = app.mediator.Mediator
