package com.soltebex.sdk.perf.vast.util

import enums.EnumOrdinals

import android.content.Intent
import android.content.IntentSender
import android.os.BadParcelableException
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.os.ResultReceiver

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

import com.soltebex.sdk.perf.rewardedvideo.MAdvertiseReward
import com.soltebex.sdk.perf.video.util.MNGVideoSettings
import com.soltebex.sdk.perf.viewability.MAdvertiseViewability.MAdvertiseViewabilitySettings
import com.spotify.sdk.android.auth.AuthorizationRequest
import com.spotify.sdk.android.auth.AuthorizationResponse

import org.chromium.base.IAndroidInfo
import org.chromium.base.IApkInfo
import org.chromium.base.IDeviceInfo
import org.chromium.base.UnguessableToken

/**
 * One creator serves sixteen types plus a fallback, chosen by kind. Kinds 0 to 15 pick a fixed
 * type; any other value reads an UnguessableToken.
 */
class SettingsCreator(val kind: Int) : Parcelable.Creator<Any?> {
    override fun createFromParcel(parcel: Parcel): Any? =
        when (kind) {
            0 -> MNGCompanionAdConfiguration(parcel)

            1 -> MNGFractionalProgress(parcel).also {
                // The constructor reads its own fields first, so the fraction must follow them in
                // the parcel.
                it.fraction = parcel.readFloat()
            }
            // Fields are read in the fixed order the writer used. Reordering any read shifts every
            // later field.
            2 -> MNGMediaFile(null).also {
                it.scalable = false
                // readValue allows a null width or height, unlike readInt.
                it.width = parcel.readValue(Integer::class.java.classLoader) as Int?
                it.height = parcel.readValue(Integer::class.java.classLoader) as Int?
                it.mediaUrl = parcel.readString()
                it.mediaType = parcel.readString()
                // Only a zero byte gives false.
                it.scalable = parcel.readByte().toInt() != 0
            }

            3 -> MNGResource().also {
                it.url = parcel.readString()
                // -1 marks an absent value and is stored as 0. Any other value is used as an index
                // into EnumOrdinals.values(1).
                val readInt = parcel.readInt()
                it.resourceType =
                    if (readInt == -1) 0
                    else EnumOrdinals.values(1)[readInt]
                // This uses the same -1 convention and table as resourceType.
                val readInt2 = parcel.readInt()
                it.creativeType =
                    if (readInt2 == -1) 0
                    else EnumOrdinals.values(1)[readInt2]
                it.width = parcel.readInt()
                it.height = parcel.readInt()
            }

            4 -> MNGTracker(parcel)

            5 -> MNGVastConfiguration(parcel)

            6 ->
                MNGVideoSettings(0).also {
                    // Defaults, replaced by the values read from the parcel below.
                    it.allowCloseDelay = 1
                    it.allowCloseLabel = "muted"
                    it.skipMessageDelay = 1
                    it.skipMessageLabel = "15"
                    it.title = "0"
                    // Nullable ints go through readValue, so a null written by the writer stays
                    // null here instead of keeping the default.
                    it.allowCloseDelay = parcel.readValue(Integer::class.java.classLoader) as Int?
                    it.allowCloseLabel = parcel.readString()
                    it.skipMessageDelay = parcel.readValue(Integer::class.java.classLoader) as Int?
                    it.skipMessageLabel = parcel.readString()
                    it.title = parcel.readString()
                    // The reward is read with MAdvertiseReward's class loader so its creator can
                    // be found.
                    it.reward =
                        parcel.readParcelable(
                            MAdvertiseReward::class.java.classLoader,
                        )
                }

            7 -> MAdvertiseViewabilitySettings().also {
                it.width = parcel.readInt()
                it.height = parcel.readInt()
                it.percent = parcel.readInt()
                it.period = parcel.readFloat()
                it.alpha = parcel.readFloat()
            }

            // ResultReceiver reads its own fields from the parcel; nothing else is read for this
            // kind.
            8 -> ResultReceiver(parcel)

            9 -> ActivityResult(parcel)

            10 ->
                IntentSenderRequest(
                    parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
                    parcel.readParcelable(Intent::class.java.classLoader),
                    parcel.readInt(),
                    parcel.readInt(),
                )

            11 -> AuthorizationRequest(parcel)

            12 -> AuthorizationResponse(parcel)

            // Size-prefixed blocks: fields are read until the declared size is used up,
            // then the position is moved to the end of the block.
            13 ->
                IAndroidInfo().also { instance ->
                    val pos = parcel.dataPosition()
                    // The size is counted from pos, before this int, so it includes its own 4
                    // bytes; a block with one string holds 4 plus that string's bytes.
                    val blockSizeAndVersion = parcel.readInt()
                    // True once the bytes used since pos, counting the size int itself, reach the
                    // declared size. Fields past that point keep their defaults; with a size of 4,
                    // no field is read.
                    fun shouldColor(): Boolean = parcel.dataPosition() - pos >= blockSizeAndVersion

                    try {
                        // A block cannot be smaller than its own size field.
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
                        // Booleans in these blocks are stored as a full int. Any nonzero value is
                        // true.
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
                        // This checks that pos + size still fits in an Int before seeking. For
                        // example, pos 100 with a size of 2147483600 would wrap to a negative
                        // position.
                        if (pos > 2147483647 - blockSizeAndVersion) {
                            throw BadParcelableException("Overflow in the size of parcelable")
                        }
                        // This runs after an early return and after an exception, so the parcel
                        // always resumes right after the block. Unread trailing bytes inside the
                        // block are skipped.
                        parcel.setDataPosition(pos + blockSizeAndVersion)
                    }
                }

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
                        // This boolean is also stored as an int, and it sits between strings, so
                        // the order matters.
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
                        // Each flag takes a 4-byte int, so each one advances the size check by 4.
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
                // Both longs are always consumed, so the position advances by 16 bytes even when
                // null is returned.
                val readLong = parcel.readLong()
                val readLong2 = parcel.readLong()
                // A zero in either half yields null instead of a token.
                if (readLong == 0L || readLong2 == 0L) null else UnguessableToken(readLong, readLong2, 0)
            }
        }

    /**
     * The array is created with the element type of the kind and then widened to Array<Any?>. JVM
     * arrays are covariant, so the cast holds at runtime. Each kind here must match the same kind
     * in createFromParcel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> =
        when (kind) {
            0 -> arrayOfNulls<MNGCompanionAdConfiguration>(size)
            1 -> arrayOfNulls<MNGFractionalProgress>(size)
            2 -> arrayOfNulls<MNGMediaFile>(size)
            3 -> arrayOfNulls<MNGResource>(size)
            4 -> arrayOfNulls<MNGTracker>(size)
            5 -> arrayOfNulls<MNGVastConfiguration>(size)
            6 -> arrayOfNulls<MNGVideoSettings>(size)
            7 -> arrayOfNulls<MAdvertiseViewabilitySettings>(size)
            8 -> arrayOfNulls<ResultReceiver>(size)
            9 -> arrayOfNulls<ActivityResult>(size)
            10 -> arrayOfNulls<IntentSenderRequest>(size)
            11 -> arrayOfNulls<AuthorizationRequest>(size)
            12 -> arrayOfNulls<AuthorizationResponse>(size)
            13 -> arrayOfNulls<IAndroidInfo>(size)
            14 -> arrayOfNulls<IApkInfo>(size)
            15 -> arrayOfNulls<IDeviceInfo>(size)
            else -> arrayOfNulls<UnguessableToken>(size)
        } as Array<Any?>
}
