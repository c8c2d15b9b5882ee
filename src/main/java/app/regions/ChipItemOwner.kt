package app.regions

/** A continent chip (see app.chips.ChipItemOwner). */
typealias ChipItemOwner = app.chips.ChipItemOwner
