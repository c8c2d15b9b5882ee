// Stand-in for Huawei Wear Engine's com.huawei.wearengine.monitor.MonitorData (the SDK is served
// only by Huawei's own repository).
package com.huawei.wearengine.monitor

import android.os.Parcel
import android.os.Parcelable

/** A monitored value: a a flag, b an int, c a string, d a map of named ints. */
class MonitorData() : Parcelable {
    @JvmField var a: Boolean = false
    @JvmField var b: Int = 0
    @JvmField var c: String? = null
    @JvmField var d: HashMap<String, Int>? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (a) 1 else 0)
        dest.writeInt(b)
        dest.writeString(c)
        dest.writeMap(d)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MonitorData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): MonitorData = MonitorData().apply {
                a = source.readInt() != 0
                b = source.readInt()
                c = source.readString()
                d = source.readHashMap(HashMap::class.java.classLoader) as HashMap<String, Int>?
            }

            override fun newArray(size: Int): Array<MonitorData?> = arrayOfNulls(size)
        }
    }
}
