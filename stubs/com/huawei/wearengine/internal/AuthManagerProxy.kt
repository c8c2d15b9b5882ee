// Stand-in for Huawei Wear Engine's auth service proxy: the Huawei Health app's binder service that
// asks the user for Wear Engine permissions. No Health app runs here, so the user's answer is
// played here: every permission asked for is granted.
package app.wearengine.ipc

import android.os.IBinder
import android.os.RemoteException
import android.os.Parcel
import com.huawei.wearengine.auth.Permission

class AuthManagerProxy {
    /** The Health app's auth binder (BinderDeathHandler kind 0 unlinks from it); none here. */
    @JvmField var remote: IBinder? = null

    private val granted = mutableSetOf<String?>()

    /** The user grants [permissions]; the app's AuthListener stub is told (code 1, onOk). */
    @Throws(RemoteException::class)
    fun requestPermissions(listener: IBinder, permissions: Array<Permission>): Int {
        synchronized(granted) { permissions.forEach { granted.add(it.a) } }
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.huawei.wearengine.auth.AuthListener")
            data.writeTypedArray(permissions, 0)
            listener.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0)
        } finally {
            data.recycle()
            reply.recycle()
        }
        return 0
    }

    /** Whether the watch link's permission (Permission.b) has been granted. */
    @Throws(RemoteException::class)
    fun checkPermission(): Boolean = synchronized(granted) { Permission.b.a in granted }
}
