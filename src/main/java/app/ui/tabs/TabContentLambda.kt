package app.ui.tabs

/** The home's tab label, SettingsItemLambda's case 2 over the home's state (StepContentLambda 3 builds it as TabContentLambda(state, 2)). */
typealias TabContentLambda = app.settings.ui2.SettingsItemLambda
