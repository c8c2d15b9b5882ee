package dispatch

/** The name some of the ad SDK's callers give its kind class ActionHandler. */
typealias DispatchTask = app.handler.ActionHandler
