package app.auto

/** The button lists CarControllerDetector hands to each controller (see app.actionlists.ActionLists). */
typealias ControllerSnapshot = app.actionlists.ActionLists
