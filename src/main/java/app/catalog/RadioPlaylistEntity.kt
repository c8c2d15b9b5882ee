package app.catalog

/** A search hit the media session plays: a radio or a podcast (the catalogue item). */
typealias RadioPlaylistEntity = CategoryItem2
