package items

/** A content item that sits at a path of its own, which visits are tracked by. */
interface Entry {
    val path: String
}
