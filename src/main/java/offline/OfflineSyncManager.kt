package offline

/** app.norlato.update.ServiceLookup's name (index 15) for EpisodeSyncer (a chapter's download). */
typealias OfflineSyncManager = EpisodeSyncer
