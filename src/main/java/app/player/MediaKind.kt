package app.player

/** The kind of content a permalink names (see app.catalog.ContentType2). */
typealias MediaKind = app.catalog.ContentType2
