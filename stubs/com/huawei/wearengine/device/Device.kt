// Stand-in for Huawei Wear Engine's com.huawei.wearengine.device.Device (the SDK is served only by
// Huawei's own repository). Fields keep the short names the app's copied SDK code uses.
package com.huawei.wearengine.device

import android.os.Parcel
import android.os.Parcelable

/** A paired wearable: a name, b uuid, c model, d product type, e connect state (2 = connected), p reserved JSON. */
class Device() : Parcelable {
    @JvmField var a: String? = null
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var d: Int = -1
    @JvmField var e: Int = 0
    @JvmField var p: String? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(a)
        dest.writeString(b)
        dest.writeString(c)
        dest.writeInt(d)
        dest.writeInt(e)
        dest.writeString(p)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Device> {
            override fun createFromParcel(source: Parcel): Device = Device().apply {
                a = source.readString()
                b = source.readString()
                c = source.readString()
                d = source.readInt()
                e = source.readInt()
                p = source.readString()
            }

            override fun newArray(size: Int): Array<Device?> = arrayOfNulls(size)
        }
    }
}
