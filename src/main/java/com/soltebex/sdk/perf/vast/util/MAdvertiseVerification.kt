/*
 * Holds one VAST verification's script resource, vendor and parameters, and carries them through a
 * Parcel. writeToParcel writes the three strings in a fixed order, and CREATOR rebuilds the object
 * through the Parcel constructor.
 */
package com.soltebex.sdk.perf.vast.util

import android.os.Parcel
import android.os.Parcelable

/** A VAST AdVerification: the OM verification script, its vendor and parameters. */
class MAdvertiseVerification() : Parcelable {
    @JvmField
    var javaScriptResource: String? = null

    @JvmField
    var vendor: String? = null

    @JvmField
    var verificationParameters: String? = null

    /**
     * Reads in the same order writeToParcel writes. Changing one order without the other would
     * shift each value into the wrong field.
     */
    constructor(source: Parcel) : this() {
        javaScriptResource = source.readString()
        vendor = source.readString()
        verificationParameters = source.readString()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(javaScriptResource)
        dest.writeString(vendor)
        dest.writeString(verificationParameters)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MAdvertiseVerification> {
            override fun createFromParcel(source: Parcel) = MAdvertiseVerification(source)

            override fun newArray(size: Int) = arrayOfNulls<MAdvertiseVerification>(size)
        }
    }
}
