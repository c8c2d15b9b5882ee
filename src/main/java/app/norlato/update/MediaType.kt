package app.norlato.update

/**
 * Enum to differentiate media types
 */
enum class MediaType {
    /**
     * A duration of zero or less is read as RADIO, and a positive one as PODCAST.
     */
    RADIO,
    PODCAST
}
