package event

/** A keyed entry whose key app.di.ModuleDefinitions 22 selects. */
typealias KeyedEvent = Map.Entry<*, *>
