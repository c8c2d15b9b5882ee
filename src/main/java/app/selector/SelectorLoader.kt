package app.selector

import app.stream3.StreamResolver

/** Selector loader backed by [streamResolver]; no caller reads it yet. */
class SelectorLoader(val streamResolver: StreamResolver)
