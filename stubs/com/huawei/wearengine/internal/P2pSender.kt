// Stand-in for Huawei Wear Engine's P2P service proxy: the Huawei Health app's binder service that
// carries messages between the app and its peer app on the watch. No watch runs here: messages
// sent to it are kept in sent, and receive() plays a message the watch sends.
package wearp2p

import android.os.IInterface
import android.os.IBinder
import android.os.Parcel
import com.huawei.wearengine.device.Device
import com.huawei.wearengine.p2p.IdentityInfo
import com.huawei.wearengine.p2p.MessageParcel
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class P2pSender {
    /**
     * The Health app's bound binder service and the recipient linked to its death
     * (app.parcel.creators.BinderDeathHandler); no binder is bound here, so both stay null.
     */
    @JvmField var service: IInterface? = null
    @JvmField var deathRecipient: IBinder.DeathRecipient? = null

    /** Messages delivered to the watch, oldest first. */
    @JvmField
    val sent = CopyOnWriteArrayList<MessageParcel>()

    private val receivers = ConcurrentHashMap<Int, IBinder>()

    fun registerReceiver(device: Device, src: IdentityInfo, dest: IdentityInfo, receiver: IBinder, key: Int): Int {
        receivers[key] = receiver
        return 0
    }

    /** The peer app answers (202: installed and running) through the app's P2pPingCallback stub. */
    fun ping(device: Device, srcPackageName: String?, destPackageName: String?, callback: IBinder): Int {
        call(callback, "com.huawei.wearengine.p2p.P2pPingCallback") { it.writeInt(202) }
        return 0
    }

    fun sendExtra(device: Device, message: MessageParcel, src: IdentityInfo, dest: IdentityInfo, callback: IBinder): Int =
        sendParcel(device, message, src, dest, callback)

    /** The watch gets [message]; the app's P2pSendCallback stub is told (207: sent). */
    fun sendParcel(device: Device, message: MessageParcel, src: IdentityInfo, dest: IdentityInfo, callback: IBinder): Int {
        sent.add(message)
        call(callback, "com.huawei.wearengine.p2p.P2pSendCallback") { it.writeInt(207) }
        return 0
    }

    /** The watch sends [bytes]: every registered ReceiverCallback stub gets them. */
    fun receive(bytes: ByteArray) {
        receivers.values.forEach { receiver -> call(receiver, "com.huawei.wearengine.p2p.ReceiverCallback") { it.writeByteArray(bytes) } }
    }

    private fun call(binder: IBinder, descriptor: String, write: (Parcel) -> Unit) {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken(descriptor)
            write(data)
            binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0)
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}
