// Stand-in for Huawei Wear Engine's com.huawei.wearengine.auth.Permission (the SDK is served only
// by Huawei's own repository).
package com.huawei.wearengine.auth

import android.os.Parcel
import android.os.Parcelable

/** A Wear Engine permission, by name. */
class Permission(@JvmField val a: String?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(a)
    }

    companion object {
        /** The permission the watch link asks for: access to the paired device. */
        @JvmField
        val b = Permission("device_manager")

        @JvmField
        val CREATOR = object : Parcelable.Creator<Permission> {
            override fun createFromParcel(source: Parcel): Permission = Permission(source.readString())

            override fun newArray(size: Int): Array<Permission?> = arrayOfNulls(size)
        }
    }
}
