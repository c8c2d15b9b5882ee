// Stand-in for Huawei Wear Engine's com.huawei.wearengine.p2p.MessageParcel (the SDK is served only
// by Huawei's own repository).
package com.huawei.wearengine.p2p

import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable

/**
 * A message to or from the watch: a its type (1 bytes, otherwise a file), b the bytes, c the file,
 * d the file name, e its description, p the file's SHA-256.
 */
open class MessageParcel() : Parcelable {
    @JvmField var a: Int = 0
    @JvmField var b: ByteArray? = null
    @JvmField var c: ParcelFileDescriptor? = null
    @JvmField var d: String? = null
    @JvmField var e: String? = null
    @JvmField var p: String? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(a)
        if (a == 1) dest.writeByteArray(b) else dest.writeFileDescriptor(c!!.fileDescriptor)
        dest.writeString(d)
        dest.writeString(e)
        dest.writeString(p)
    }

    /** Reads the fields in the order writeToParcel writes them. */
    protected fun readFrom(source: Parcel) {
        a = source.readInt()
        if (a == 1) b = source.createByteArray() else c = source.readFileDescriptor()
        d = source.readString()
        e = source.readString()
        p = source.readString()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageParcel> {
            override fun createFromParcel(source: Parcel): MessageParcel = MessageParcel().apply { readFrom(source) }

            override fun newArray(size: Int): Array<MessageParcel?> = arrayOfNulls(size)
        }
    }
}
