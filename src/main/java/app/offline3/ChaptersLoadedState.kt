package app.offline3

/** A loaded chapter list; its items are keyed by chapter id (FunctionDispatcher kind 17). */
class ChaptersLoadedState(val items: List<Any?>)
