// Stand-in for Huawei Wear Engine's monitor service proxy: the Huawei Health app's binder service
// that reports a watch's connection and wearing state. No watch runs here: changed() plays a
// state change.
package brivaza

import android.os.IInterface
import android.os.IBinder
import android.os.Parcel
import com.huawei.wearengine.device.Device
import com.huawei.wearengine.monitor.MonitorData
import com.huawei.wearengine.monitor.MonitorItem
import java.util.concurrent.CopyOnWriteArrayList

class ServiceBinding {
    /**
     * The Health app's bound binder service and the recipient linked to its death
     * (app.parcel.creators.BinderDeathHandler); no binder is bound here, so both stay null.
     */
    @JvmField var service: IInterface? = null
    @JvmField var deathRecipient: IBinder.DeathRecipient? = null

    private val callbacks = CopyOnWriteArrayList<IBinder>()

    /** Registers the app's MonitorDataCallback stub for [items] of [device]. */
    fun sendMessage(device: Device, packageName: String?, items: List<*>, callback: IBinder, key: Int): Int {
        callbacks.add(callback)
        return 0
    }

    /** [item] of the watch changed to [value]: each registered stub is told. */
    fun changed(item: MonitorItem, value: MonitorData) {
        callbacks.forEach { callback ->
            val data = Parcel.obtain()
            val reply = Parcel.obtain()
            try {
                data.writeInterfaceToken("com.huawei.wearengine.monitor.MonitorDataCallback")
                data.writeInt(0)
                data.writeInt(1)
                item.writeToParcel(data, 0)
                data.writeInt(1)
                value.writeToParcel(data, 0)
                callback.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0)
            } finally {
                data.recycle()
                reply.recycle()
            }
        }
    }
}
