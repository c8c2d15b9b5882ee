package app.catalog

/** The kind of content a stream permalink names (see ContentType2). */
typealias StreamKind = ContentType2
