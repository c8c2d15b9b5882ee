// Stand-in for Huawei Wear Engine's com.huawei.wearengine.monitor.MonitorItem (the SDK is served
// only by Huawei's own repository).
package com.huawei.wearengine.monitor

import android.os.Parcel
import android.os.Parcelable

/** A device state the app can watch, by name (a). */
class MonitorItem() : Parcelable {
    @JvmField var a: String? = null

    constructor(name: String) : this() {
        a = name
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(a)
    }

    companion object {
        /** The two items the watch link monitors: the connection and the wearing state. */
        @JvmField
        val b = MonitorItem("connectionStatus")

        @JvmField
        val d = MonitorItem("wearStatus")

        @JvmField
        val CREATOR = object : Parcelable.Creator<MonitorItem> {
            override fun createFromParcel(source: Parcel): MonitorItem = MonitorItem().apply { a = source.readString() }

            override fun newArray(size: Int): Array<MonitorItem?> = arrayOfNulls(size)
        }
    }
}
