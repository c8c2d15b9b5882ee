/*
 * Action carrying the station tab the user switched to.
 */
package app.home

data class ActiveTabChanged(val tab: StationType) : Action
