package app.chips

/** The continents the explore tab filters by; code is the two-letter continent code. */
enum class ChipItemOwner(val code: String) {
    Africa("AF"),
    Asia("AS"),
    Europe("EU"),
    NorthAmerica("NA"),
    SouthAmerica("SA"),
    Oceania("OC"),
}
