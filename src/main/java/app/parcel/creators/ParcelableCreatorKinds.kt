package app.parcel.creators

import android.os.Parcel
import android.os.Parcelable
import com.soltebex.sdk.perf.rewardedvideo.MAdvertiseReward

/**
 * ParcelableCreator's kind 27 (the ad SDK's rewarded-video reward), moved out of that merged file
 * unchanged. Left out of the build: MAdvertiseReward exists nowhere (see build/excluded.txt).
 */
class ParcelableCreatorKinds(val kind: Int) : Parcelable.Creator<Any?> {

    override fun createFromParcel(source: Parcel?): Any? = when (kind) {
        27 -> {
            MAdvertiseReward().apply {
                this.a = source!!.readString()
                this.b = source.readString()
            }
        }
        else -> null
    }

    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        27 -> arrayOfNulls<MAdvertiseReward>(size)
        else -> arrayOfNulls<Any?>(size)
    }
}
