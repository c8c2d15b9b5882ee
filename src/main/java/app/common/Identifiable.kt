package app.common

/** Something that list and cache code key by its id. */
interface Identifiable {
    val id: String
}
