package palette

/** The swatches the aurora background reads from an image's palette. */
enum class PaletteKey {
    /** The most common colour of the image. */
    PRIMARY,

    /** The next most common colour. */
    SECONDARY,
}
