package geo

/** A continent of the explore tab's chips (see app.chips.ChipItemOwner). */
typealias Continent = app.chips.ChipItemOwner
