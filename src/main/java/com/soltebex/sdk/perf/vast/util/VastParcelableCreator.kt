package com.soltebex.sdk.perf.vast.util

import android.os.Parcel
import android.os.Parcelable
import com.soltebex.sdk.perf.bidding.BluestackBiddingResponse
import com.soltebex.sdk.perf.viewability.MAdvertiseViewability.MAdvertiseViewabilitySettings

/**
 * Reads the SDK's plain parcels in the order their writeToParcel writes: kind 2 an MNGMediaFile,
 * 3 an MNGResource, 7 an MAdvertiseViewabilitySettings, 24 a BluestackBiddingResponse.
 */
@Suppress("UNCHECKED_CAST")
class VastParcelableCreator<T>(val kind: Int) : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T =
        when (kind) {
            2 -> MNGMediaFile(null).also {
                it.width = parcel.readValue(Integer::class.java.classLoader) as Int?
                it.height = parcel.readValue(Integer::class.java.classLoader) as Int?
                it.mediaUrl = parcel.readString()
                it.mediaType = parcel.readString()
                it.scalable = parcel.readByte().toInt() != 0
            }
            7 -> MAdvertiseViewabilitySettings().also {
                it.width = parcel.readInt()
                it.height = parcel.readInt()
                it.percent = parcel.readInt()
                it.period = parcel.readFloat()
                it.alpha = parcel.readFloat()
            }
            24 -> BluestackBiddingResponse(parcel)
            else -> MNGResource().also {
                it.url = parcel.readString()
                // -1 marks an absent type; others were written as their 0-based position.
                val resourceType = parcel.readInt()
                it.resourceType = if (resourceType == -1) 0 else resourceType + 1
                val creativeType = parcel.readInt()
                it.creativeType = if (creativeType == -1) 0 else creativeType + 1
                it.width = parcel.readInt()
                it.height = parcel.readInt()
            }
        } as T

    override fun newArray(size: Int): Array<T> =
        when (kind) {
            2 -> arrayOfNulls<MNGMediaFile>(size)
            7 -> arrayOfNulls<MAdvertiseViewabilitySettings>(size)
            24 -> arrayOfNulls<BluestackBiddingResponse>(size)
            else -> arrayOfNulls<MNGResource>(size)
        } as Array<T>
}
