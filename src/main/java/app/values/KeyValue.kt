package app.values

/** A map entry (a header or a parameter), as the log formatting names it. */
typealias KeyValue = Map.Entry<String, Any?>
