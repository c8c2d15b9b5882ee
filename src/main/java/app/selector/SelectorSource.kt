package app.selector

import app.stream3.StreamResolver

/** Selector source backed by [streamResolver]; no caller reads it yet. */
class SelectorSource(val streamResolver: StreamResolver)
