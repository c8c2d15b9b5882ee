// Stand-in for Huawei Wear Engine's com.huawei.wearengine.p2p.IdentityInfo (the SDK is served only
// by Huawei's own repository).
package com.huawei.wearengine.p2p

import android.os.Parcel
import android.os.Parcelable

/** An app on either side of the link: a its package name, b its signing fingerprint. */
class IdentityInfo(@JvmField var a: String?, @JvmField var b: String?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(a)
        dest.writeString(b)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IdentityInfo> {
            override fun createFromParcel(source: Parcel): IdentityInfo = IdentityInfo(source.readString(), source.readString())

            override fun newArray(size: Int): Array<IdentityInfo?> = arrayOfNulls(size)
        }
    }
}
