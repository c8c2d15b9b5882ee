package resolver

/** The search service's name for the music-service export (see scheduling.Scheduler). */
typealias Scheduler = scheduling.Scheduler
