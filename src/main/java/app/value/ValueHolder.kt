/*
 * Data class wrapping one value, whose toString prints it as "Value(value=...)".
 */
package app.value

data class ValueHolder(
    override val value: Any?
) : HasValue {

    override fun toString(): String = "Value(value=$value)"
}
