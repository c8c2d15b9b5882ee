package catalog

/** The kind a search is narrowed to; no kind searches everything. */
enum class ContentKind {
    RADIO,
    PODCAST,
}
