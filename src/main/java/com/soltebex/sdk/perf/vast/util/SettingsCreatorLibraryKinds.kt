/*
 * Turns Parcel bytes back into objects of the org.chromium.base types, with the constructor's kind
 * choosing which one. Kinds 13, 14 and 15 each read one size-prefixed block field by field into a
 * new instance. Any other kind reads a pair of longs as a token. Both createFromParcel and
 * newArray switch on the same kind, so a creator made with one kind always yields and stores one
 * type.
 */
package com.soltebex.sdk.perf.vast.util

import android.os.BadParcelableException
import android.os.Parcel
import android.os.Parcelable

import org.chromium.base.IAndroidInfo
import org.chromium.base.IApkInfo
import org.chromium.base.IDeviceInfo
import org.chromium.base.UnguessableToken

/**
 * SettingsCreator's kinds 13 to 15 and its fallback (chromium base's parcel readers), moved out of
 * that merged file unchanged. Left out of the build: org.chromium.base is on no class path.
 */
class SettingsCreatorLibraryKinds(val kind: Int) : Parcelable.Creator<Any?> {
    /**
     * Each block kind reads fields in a fixed sequence, so the sequence must match the order the
     * writer put them in. Moving a read shifts every later field onto the wrong bytes.
     */
    override fun createFromParcel(parcel: Parcel): Any? =
        when (kind) {
            // Size-prefixed blocks: fields are read until the declared size is used up,
            // then the position is moved to the end of the block.
            13 ->
                IAndroidInfo().also { instance ->
                    val pos = parcel.dataPosition()
                    // The block's first int gives its length in bytes, counted from pos and
                    // including this int itself. pos is taken before the read, so the int is part
                    // of what shouldColor measures.
                    val blockSizeAndVersion = parcel.readInt()
                    // True once the bytes read since pos reach the declared length. The block then
                    // holds no more fields, and the remaining fields keep their defaults.
                    fun shouldColor(): Boolean = parcel.dataPosition() - pos >= blockSizeAndVersion

                    try {
                        // The length int alone takes 4 bytes, so any smaller length cannot
                        // describe even the header.
                        if (blockSizeAndVersion < 4) {
                            throw BadParcelableException("Parcelable too small")
                        }
                        // With a length of exactly 4, this check is already true right after the
                        // header. The instance comes back with every field unset, and the finally
                        // block moves the position to pos + 4.
                        if (shouldColor()) {
                            return@also
                        }
                        instance.a = parcel.readString()
                        if (shouldColor()) {
                            return@also
                        }
                        instance.b = parcel.readString()
                        if (shouldColor()) {
                            return@also
                        }
                        instance.c = parcel.readString()
                        if (shouldColor()) {
                            return@also
                        }
                        instance.d = parcel.readString()
                        if (shouldColor()) {
                            return@also
                        }
                        instance.e = parcel.readString()
                        if (shouldColor()) {
                            return@also
                        }
                        instance.p = parcel.readString()
                        if (shouldColor()) {
                            return@also
                        }
                        instance.q = parcel.readString()
                        if (shouldColor()) {
                            return@also
                        }
                        instance.r = parcel.readString()
                        if (shouldColor()) {
                            return@also
                        }
                        instance.s = parcel.readString()
                        if (shouldColor()) {
                            return@also
                        }
                        // A boolean is stored as an int, and any nonzero value reads as true.
                        instance.t = parcel.readInt() != 0
                        if (shouldColor()) {
                            return@also
                        }
                        instance.u = parcel.readString()
                        if (shouldColor()) {
                            return@also
                        }
                        instance.v = parcel.readString()
                        if (shouldColor()) {
                            return@also
                        }
                        instance.w = parcel.readInt()
                        if (shouldColor()) {
                            return@also
                        }
                        instance.x = parcel.readString()
                        if (shouldColor()) {
                            return@also
                        }
                        instance.y = parcel.readString()
                        if (shouldColor()) {
                            return@also
                        }
                        instance.z = parcel.readString()
                    } finally {
                        // This runs after a normal finish, after an early return@also and after a
                        // thrown exception. pos + length must stay within Int range. For example,
                        // pos 2147483640 with length 16 would overflow, so it throws instead.
                        if (pos > 2147483647 - blockSizeAndVersion) {
                            throw BadParcelableException("Overflow in the size of parcelable")
                        }
                        // Jumping to the block's end skips any fields past the last one read here,
                        // so the next value in the parcel starts at the right place. This holds
                        // even when the block is longer than the fields this reader knows.
                        parcel.setDataPosition(pos + blockSizeAndVersion)
                    }
                }

            // Kind 14 follows the same block layout and checks as kind 13, but with ten fields.
            // Its booleans and its final int sit at their own places in the sequence.
            14 ->
                IApkInfo().also { instance ->
                    val pos = parcel.dataPosition()
                    val blockSizeAndVersion = parcel.readInt()
                    fun shouldColor(): Boolean = parcel.dataPosition() - pos >= blockSizeAndVersion

                    try {
                        if (blockSizeAndVersion < 4) {
                            throw BadParcelableException("Parcelable too small")
                        }
                        if (shouldColor()) {
                            return@also
                        }
                        instance.a = parcel.readString()
                        if (shouldColor()) {
                            return@also
                        }
                        instance.b = parcel.readString()
                        if (shouldColor()) {
                            return@also
                        }
                        instance.c = parcel.readString()
                        if (shouldColor()) {
                            return@also
                        }
                        instance.d = parcel.readString()
                        if (shouldColor()) {
                            return@also
                        }
                        instance.e = parcel.readInt() != 0
                        if (shouldColor()) {
                            return@also
                        }
                        instance.p = parcel.readString()
                        if (shouldColor()) {
                            return@also
                        }
                        instance.q = parcel.readString()
                        if (shouldColor()) {
                            return@also
                        }
                        instance.r = parcel.readString()
                        if (shouldColor()) {
                            return@also
                        }
                        instance.s = parcel.readString()
                        if (shouldColor()) {
                            return@also
                        }
                        instance.t = parcel.readInt()
                    } finally {
                        if (pos > 2147483647 - blockSizeAndVersion) {
                            throw BadParcelableException("Overflow in the size of parcelable")
                        }
                        parcel.setDataPosition(pos + blockSizeAndVersion)
                    }
                }

            // Kind 15 follows the same block layout with six fields: a string, four int-coded
            // booleans and an int.
            15 ->
                IDeviceInfo().also { instance ->
                    val pos = parcel.dataPosition()
                    val blockSizeAndVersion = parcel.readInt()
                    fun shouldColor(): Boolean = parcel.dataPosition() - pos >= blockSizeAndVersion

                    try {
                        if (blockSizeAndVersion < 4) {
                            throw BadParcelableException("Parcelable too small")
                        }
                        if (shouldColor()) {
                            return@also
                        }
                        instance.a = parcel.readString()
                        if (shouldColor()) {
                            return@also
                        }
                        instance.b = parcel.readInt() != 0
                        if (shouldColor()) {
                            return@also
                        }
                        instance.c = parcel.readInt() != 0
                        if (shouldColor()) {
                            return@also
                        }
                        instance.d = parcel.readInt() != 0
                        if (shouldColor()) {
                            return@also
                        }
                        instance.e = parcel.readInt() != 0
                        if (shouldColor()) {
                            return@also
                        }
                        instance.p = parcel.readInt()
                    } finally {
                        if (pos > 2147483647 - blockSizeAndVersion) {
                            throw BadParcelableException("Overflow in the size of parcelable")
                        }
                        parcel.setDataPosition(pos + blockSizeAndVersion)
                    }
                }

            else -> {
                // No size prefix here, just two longs read back to back.
                val readLong = parcel.readLong()
                val readLong2 = parcel.readLong()
                // If either long is zero, the result is null rather than a token, so a caller must
                // handle null from this kind.
                if (readLong == 0L || readLong2 == 0L) null else UnguessableToken(readLong, readLong2, 0)
            }
        }

    /**
     * The array is built with the element type of the kind, then cast to Array<Any?> to fit the
     * Creator<Any?> signature.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> =
        when (kind) {
            13 -> arrayOfNulls<IAndroidInfo>(size)
            14 -> arrayOfNulls<IApkInfo>(size)
            15 -> arrayOfNulls<IDeviceInfo>(size)
            else -> arrayOfNulls<UnguessableToken>(size)
        } as Array<Any?>
}
