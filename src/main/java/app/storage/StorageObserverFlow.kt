package app.storage

/** ConstraintTrackerController's name for the consent-storage events of AdsSession. */
typealias StorageObserverFlow = app.ads.session.AdsSession
