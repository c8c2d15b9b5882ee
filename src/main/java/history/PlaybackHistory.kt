package history

/** The playback service's Koin binding (di.ModuleDefinition 6). */
typealias PlaybackHistory = service.PlaybackServiceApi
