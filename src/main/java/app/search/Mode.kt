package app.search

/** Export error codes the content API sends (ErrorItem.code) that get their own message. */
enum class Mode(val value: String) {
    INVALID("invalid"),
    EXPIRED("expired"),
    UNAVAILABLE("unavailable"),
}
