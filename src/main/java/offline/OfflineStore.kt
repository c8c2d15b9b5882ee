package offline

/** The car browse controller's name for OfflineRepository. */
typealias OfflineStore = OfflineRepository
