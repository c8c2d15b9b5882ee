package app.common

/** Something with a stable string id, such as a permalink. */
interface Identifiable {
    val id: String
}
