package destinations

/** The category screen's route (AdParams(2) in AppNavGraph; buildCategoryUrl fills it in). */
typealias CategoryDestination = app.ads.AdParams
