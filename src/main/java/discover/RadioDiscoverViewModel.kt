package discover

/** The home's stations tab source: a new discover pager per country (FlowTransformCollector 7). */
typealias RadioDiscoverViewModel = app.home.RadioSource
