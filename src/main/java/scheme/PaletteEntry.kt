package scheme

/** One colour of a generated aurora palette: its "#RRGGBB" text and its channels. */
data class PaletteEntry(val hex: String, val rgb: Rgb)
