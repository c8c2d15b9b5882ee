package app.player

/** How a stream is delivered, as the media item extras carry it (see app.stream.StreamType). */
typealias MediaKind = app.stream.StreamType
