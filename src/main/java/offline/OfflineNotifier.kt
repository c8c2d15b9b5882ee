package offline

/** The podcast page's name for OfflineRepository (app.di4.DefinitionFactory 21). */
typealias OfflineNotifier = OfflineRepository
