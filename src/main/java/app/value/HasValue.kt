package app.value

/** Something that carries one value (ValueHolder). */
interface HasValue {
    val value: Any?
}
