/*
 * Rebuilds objects from a Parcel for whichever of several SDK, AndroidX and auth types the integer
 * kind selects, and makes arrays of the matching element type. One creator instance serves one
 * kind: createFromParcel and newArray branch on the same kind values 0 to 12. Each branch reads
 * fields in a fixed order, which must match the order in which that type was written, or later
 * fields get shifted values. Any other kind yields null from createFromParcel and an untyped array
 * from newArray.
 */
package com.soltebex.sdk.perf.vast.util

import enums.EnumOrdinals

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

/**
 * The kind is fixed at construction, so a single creator always decodes the same type.
 */
class SettingsCreator(val kind: Int) : Parcelable.Creator<Any?> {
    override fun createFromParcel(parcel: Parcel): Any? =
        when (kind) {
            // Kinds 0, 4, 5, 11 and 12 hand the whole parcel to the type's own Parcel constructor.
            0 -> MNGCompanionAdConfiguration(parcel)

            1 -> MNGFractionalProgress(parcel).also {
                // The fraction is read after the constructor returns, so it comes from the parcel
                // position the constructor leaves.
                it.fraction = parcel.readFloat()
            }
            2 -> MNGMediaFile(null).also {
                // This false is overwritten by the byte read at the end of the block.
                it.scalable = false
                // readValue returns a boxed Integer, or null when a null was written, so width and
                // height stay nullable.
                it.width = parcel.readValue(Integer::class.java.classLoader) as Int?
                it.height = parcel.readValue(Integer::class.java.classLoader) as Int?
                it.mediaUrl = parcel.readString()
                it.mediaType = parcel.readString()
                // Any nonzero byte means true; only 0 gives false.
                it.scalable = parcel.readByte().toInt() != 0
            }

            3 -> MNGResource().also {
                it.url = parcel.readString()
                // A stored -1 gives resourceType 0; any other value indexes EnumOrdinals.values(1)
                // and throws if out of range.
                val readInt = parcel.readInt()
                it.resourceType =
                    if (readInt == -1) 0
                    else EnumOrdinals.values(1)[readInt]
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
                MNGVideoSettings().also {
                    // Defaults, replaced by the values read from the parcel below.
                    it.allowCloseDelay = 1
                    it.allowCloseLabel = "muted"
                    it.skipMessageDelay = 1
                    it.skipMessageLabel = "15"
                    it.title = "0"
                    // readValue can return null here, so the default set above is lost when null
                    // was written.
                    it.allowCloseDelay = parcel.readValue(Integer::class.java.classLoader) as Int?
                    it.allowCloseLabel = parcel.readString()
                    it.skipMessageDelay = parcel.readValue(Integer::class.java.classLoader) as Int?
                    it.skipMessageLabel = parcel.readString()
                    it.title = parcel.readString()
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

            // Kinds 8 to 10 delegate to the library classes' own CREATOR objects.
            8 -> ResultReceiver.CREATOR.createFromParcel(parcel)

            9 -> ActivityResult.CREATOR.createFromParcel(parcel)

            10 -> IntentSenderRequest.CREATOR.createFromParcel(parcel)

            11 -> AuthorizationRequest(parcel)

            12 -> AuthorizationResponse(parcel)

            // Kinds 13-15 and the fallback read chromium base's types: SettingsCreatorLibraryKinds.kt.
            else -> null
        }

    /**
     * The cast holds because JVM arrays are covariant, but each array keeps its element type, so
     * storing a different type throws ArrayStoreException.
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
            else -> arrayOfNulls<Any?>(size)
        } as Array<Any?>
}
