package com.soltebex.sdk.perf.mraid

/**
 * The build's shared string and exception outlines (one host for the whole app under this
 * minified name): concatenations, a StringBuilder start and a linear range map.
 */
@Suppress("ClassName")
object h_2 {
    /** (value - fromStart) * scale + toStart. */
    @JvmStatic
    fun c(value: Float, fromStart: Float, scale: Float, toStart: Float): Float = (value - fromStart) * scale + toStart

    @JvmStatic
    fun f(message: String): IllegalStateException = IllegalStateException(message)

    /** "index: 3, size: 2" from (3, 2, "index: ", ", size: "). */
    @JvmStatic
    fun j(first: Int, second: Int, prefix: String, infix: String): String = prefix + first + infix + second

    @JvmStatic
    fun k(value: Long, prefix: String): String = prefix + value

    @JvmStatic
    fun l(first: String?, second: String?): String = first + second

    @JvmStatic
    fun m(first: String?, second: String?, third: String?): String = first + second + third

    @JvmStatic
    fun n(builder: StringBuilder, value: Any?, suffix: String): String = builder.append(value).append(suffix).toString()

    @JvmStatic
    fun o(start: String): StringBuilder = StringBuilder(start)

    /** A builder holding prefix, value, infix; the caller appends the rest. */
    @JvmStatic
    fun p(prefix: String, infix: String, value: Long): StringBuilder = StringBuilder(prefix).append(value).append(infix)

    /** The null check of an enum passed as its int code (0 stands for null). */
    @JvmStatic
    fun u(code: Int, name: String) {
        if (code == 0) {
            throw NullPointerException("Parameter specified as non-null is null: $name")
        }
    }
}
