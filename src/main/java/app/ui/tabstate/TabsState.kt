package app.ui.tabstate

/** The home's state as its tab row reads it (StepContentLambda 3). */
typealias TabsState = app.home.HomeState
