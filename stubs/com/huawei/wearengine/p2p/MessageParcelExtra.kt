// Stand-in for Huawei Wear Engine's com.huawei.wearengine.p2p.MessageParcelExtra (the SDK is served
// only by Huawei's own repository).
package com.huawei.wearengine.p2p

import android.os.Parcel
import android.os.Parcelable

/** A MessageParcel with a trailing JSON string (q) that describes its type. */
class MessageParcelExtra() : MessageParcel() {
    @JvmField var q: String? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(q)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageParcelExtra> {
            override fun createFromParcel(source: Parcel): MessageParcelExtra = MessageParcelExtra().apply {
                readFrom(source)
                q = source.readString()
            }

            override fun newArray(size: Int): Array<MessageParcelExtra?> = arrayOfNulls(size)
        }
    }
}
