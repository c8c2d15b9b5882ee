package discover

/** The home's podcasts tab source: a new discover pager per country (FlowTransformCollector 6). */
typealias PodcastDiscoverViewModel = app.home.PodcastSource
