package app.ui5

/** A continent (see app.chips.ChipItemOwner). */
typealias ContinentModel = app.chips.ChipItemOwner
