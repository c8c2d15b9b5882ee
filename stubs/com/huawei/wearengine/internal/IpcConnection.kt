// Stand-in for Huawei Wear Engine's device service proxy: the Huawei Health app's binder service
// that knows the paired watches. No Health app runs here: a watch is paired by adding it to
// bondedDevices.
package wearconnection

import com.huawei.wearengine.device.Device
import com.huawei.wearengine.device.DeviceClient
import java.util.concurrent.CopyOnWriteArrayList

class IpcConnection {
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
