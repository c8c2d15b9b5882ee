/*
 * An immutable value made of a network type code, four Boolean requirements, two content-trigger
 * delays in milliseconds and a set of ContentUriTrigger objects. equals and hashCode cover exactly
 * these eight values, so equal instances act as one key in sets and maps. NONE is a shared
 * instance with all booleans false, both delays at -1 and no triggers.
 */
package work

import enums.ColorUtils

class Constraints(
    _requiredNetworkType: Int,
    _requiresCharging: Boolean,
    _requiresBatteryNotLow: Boolean,
    _requiresDeviceIdle: Boolean,
    _requiresStorageNotLow: Boolean,
    _contentTriggerUpdateDelayMillis: Long,
    _contentTriggerMaxDelayMillis: Long,
    _contentUriTriggers: Set<ContentUriTrigger>,
) {
    val requiredNetworkType: Int

    val mRequiresCharging: Boolean
    val requiresBatteryNotLow: Boolean
    val requiresDeviceIdle: Boolean
    val requiresStorageNotLow: Boolean
    val contentTriggerUpdateDelayMillis: Long
    val contentTriggerMaxDelayMillis: Long
    val contentUriTriggers: Set<ContentUriTrigger>

    init {
        requiredNetworkType = _requiredNetworkType
        mRequiresCharging = _requiresCharging
        requiresBatteryNotLow = _requiresBatteryNotLow
        requiresDeviceIdle = _requiresDeviceIdle
        requiresStorageNotLow = _requiresStorageNotLow
        contentTriggerUpdateDelayMillis = _contentTriggerUpdateDelayMillis
        contentTriggerMaxDelayMillis = _contentTriggerMaxDelayMillis
        contentUriTriggers = _contentUriTriggers
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The exact class match also rejects null and other types before the cast below can throw.
        if (other == null || Constraints::class.java != other.javaClass) {
            return false
        }
        other as Constraints
        if (mRequiresCharging != other.mRequiresCharging) {
            return false
        }
        if (requiresBatteryNotLow != other.requiresBatteryNotLow) {
            return false
        }
        if (requiresDeviceIdle != other.requiresDeviceIdle) {
            return false
        }
        if (requiresStorageNotLow != other.requiresStorageNotLow) {
            return false
        }
        if (contentTriggerUpdateDelayMillis != other.contentTriggerUpdateDelayMillis) {
            return false
        }
        if (contentTriggerMaxDelayMillis != other.contentTriggerMaxDelayMillis) {
            return false
        }
        if (requiredNetworkType != other.requiredNetworkType) {
            return false
        }
        // Set equality ignores order and relies on ContentUriTrigger.equals, so triggers given in
        // any order still match.
        return contentUriTriggers == other.contentUriTriggers
    }

    override fun hashCode(): Int {
        var result: Int =
            31 * ColorUtils.enumHashCode(requiredNetworkType) + (if (mRequiresCharging) 1 else 0)
        result = 31 * result + (if (requiresBatteryNotLow) 1 else 0)
        result = 31 * result + (if (requiresDeviceIdle) 1 else 0)
        result = 31 * result + (if (requiresStorageNotLow) 1 else 0)

        val contentTriggerUpdateDelayMillis =
            this.contentTriggerUpdateDelayMillis

        // Folds the 64-bit delay into 32 bits like Long.hashCode does: high half XOR low half. For
        // NONE's -1 every bit is set, so -1 xor (-1 ushr 32) is 0xFFFFFFFF00000000, and toInt()
        // keeps the low half, 0.
        result =
            31 * result +
                (contentTriggerUpdateDelayMillis xor
                    (contentTriggerUpdateDelayMillis ushr 32)).toInt()

        val contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis

        result =
            31 * result +
                (contentTriggerMaxDelayMillis xor
                    (contentTriggerMaxDelayMillis ushr 32)).toInt()

        // Set hashCode sums the element hashes, so it is order-independent like equals; an empty
        // set adds 0.
        return 31 * result + contentUriTriggers.hashCode()
    }

    companion object {
        @JvmField
        val NONE =
            Constraints(
                _requiredNetworkType = 1,
                _requiresCharging = false,
                _requiresBatteryNotLow = false,
                _requiresDeviceIdle = false,
                _requiresStorageNotLow = false,
                _contentTriggerUpdateDelayMillis = -1,
                _contentTriggerMaxDelayMillis = -1,
                _contentUriTriggers = emptySet(),
            )
    }
}
