// String-building outlines (kotlin data-class toString tails), under the name util imports.
package util

object StringBuilderHelper {
    /** builder.append(value).append(suffix).toString(). */
    @JvmStatic
    fun appendIntAndClose(builder: StringBuilder, value: Int, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /** builder.append(value).append(suffix).toString(). */
    @JvmStatic
    fun appendStringAndClose(builder: StringBuilder, value: String?, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
