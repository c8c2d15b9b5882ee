package compat

/** The VAST resource types, kept as 1-based ints (1 = static resource). */
object ColorUtils {
    /** The type codes 1..count. */
    @JvmStatic
    fun getResourceTypes(count: Int): IntArray = IntArray(count) { it + 1 }

    /** The value a resource type is written to a Parcel as: its 0-based position. */
    @JvmStatic
    fun toParcelValue(type: Int): Int = type - 1
}
