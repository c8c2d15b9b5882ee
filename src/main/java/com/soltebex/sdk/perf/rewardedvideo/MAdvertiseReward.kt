package com.soltebex.sdk.perf.rewardedvideo

import android.os.Parcel
import android.os.Parcelable
import app.parcel.creators.ParcelableCreator

/** The reward a video ad's settings carry (MNGVideoSettings.reward): its two strings, a and b. */
class MAdvertiseReward : Parcelable {
    @JvmField var a: String? = null
    @JvmField var b: String? = null

    override fun describeContents(): Int = 0

    // In the order ParcelableCreator's kind 27 reads them.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(a)
        dest.writeString(b)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Any?> = ParcelableCreator(27)
    }
}
