/*
 * Gives app.media.actions.CustomAction two names here: CustomAction and Action.
 */
package app.actions

typealias CustomAction = app.media.actions.CustomAction

typealias Action = app.media.actions.CustomAction
