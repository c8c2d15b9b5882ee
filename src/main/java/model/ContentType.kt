package model

/** The kind of content a permalink names (see app.catalog.ContentType2). */
typealias ContentType = app.catalog.ContentType2
