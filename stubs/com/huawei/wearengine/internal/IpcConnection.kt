// Stand-in for Huawei Wear Engine's device service proxy: the Huawei Health app's binder service
// that knows the paired watches. No Health app runs here: a watch is paired by adding it to
// bondedDevices.
package wearconnection

import android.os.IInterface
import android.os.IBinder
import com.huawei.wearengine.device.Device
import com.huawei.wearengine.device.DeviceClient
import java.util.concurrent.CopyOnWriteArrayList

class IpcConnection {
    /**
     * The Health app's bound binder service and the recipient linked to its death
     * (app.parcel.creators.BinderDeathHandler); no binder is bound here, so both stay null.
     */
    @JvmField var service: IInterface? = null
    @JvmField var deathRecipient: IBinder.DeathRecipient? = null

    /** The paired watches; e 2 marks a connected one. */
    @JvmField
    val bondedDevices = CopyOnWriteArrayList<Device>()

    fun getBondedDevices(): List<Device> = ArrayList(bondedDevices)

    fun hasAvailableDevices(): Boolean = bondedDevices.any { it.e == 2 }

    companion object {
        @JvmField
        @Volatile
        var instance: IpcConnection? = null
    }
}

/** The app's copied SDK code names the device client ConnectionHolder. */
typealias ConnectionHolder = DeviceClient
