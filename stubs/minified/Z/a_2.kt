// Minified host Z.a_2: string-building outlines the minifier placed beside the runtime names.
package Z

object a_2 {
    /** builder.append(value).append(suffix).toString(). */
    @JvmStatic
    fun g(value: Long, suffix: String, builder: StringBuilder): String = builder.append(value).append(suffix).toString()

    /** builder.append(value).append(suffix).toString(). */
    @JvmStatic
    fun l(builder: StringBuilder, value: Int, suffix: String): String = builder.append(value).append(suffix).toString()

    /** StringBuilder(prefix).append(value).append(middle). */
    @JvmStatic
    fun o(value: Int, prefix: String, middle: String): StringBuilder = StringBuilder(prefix).append(value).append(middle)
}
