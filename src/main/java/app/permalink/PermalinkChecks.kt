package app.permalink

/** MediaResolver's name for [app.link.LinkCache]. */
typealias PermalinkChecks = app.link.LinkCache
