package settings

/** The app's configuration under the name the connectivity code gives it. */
typealias AppSettings = app.config.NorrelorConfig
