package app.observer

/** ConstraintTrackerController's name for the muted-volume observer of AndroidContextProvider. */
typealias ContentObserverFlow = app.ads.core.AndroidContextProvider
