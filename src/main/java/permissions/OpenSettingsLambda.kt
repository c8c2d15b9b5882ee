package permissions

/**
 * ComposeHelpers.mainScreen's name for the sleep timer picker's choice (kind 1: AppStartup's timer
 * kind, which starts the timer).
 */
typealias OpenSettingsLambda = app.startup2.AppStartup
