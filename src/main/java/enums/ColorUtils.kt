package enums

/**
 * The SDK's enums kept as 1-based ints (MRAID commands, VPAID events, swipe states, VAST
 * resource types): the codes of an enum and a code's 0-based ordinal.
 */
object ColorUtils {
    /** The codes 1..count of an enum with count constants. */
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }

    @JvmStatic
    fun getResourceTypes(count: Int): IntArray = values(count)

    @JvmStatic
    fun ordinal(code: Int): Int = code - 1

    @JvmStatic
    fun indexOf(code: Int): Int = ordinal(code)

    /** A resource type is written to a Parcel as its ordinal. */
    @JvmStatic
    fun toParcelValue(code: Int): Int = ordinal(code)

    /** An enum kept as its code hashes as that code. */
    @JvmStatic
    fun enumHashCode(code: Int): Int = code.hashCode()
}

/** The name SettingsCreator reads the codes under. */
typealias EnumOrdinals = ColorUtils
