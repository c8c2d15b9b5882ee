package app.content2

import app.chips.ChipItemOwner

/** Event carrying the chosen continent chip. */
data class ChipSelected(
    val continent: ChipItemOwner
) : CountryListEvent
