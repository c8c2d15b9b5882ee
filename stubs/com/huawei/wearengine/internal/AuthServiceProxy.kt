// Stand-in for Huawei Wear Engine's AuthClient internals (binding to the Health app's auth
// service), under the name the app's copied SDK code uses.
package app.parcel.creators

import android.os.IBinder
import android.os.RemoteException
import app.wearengine.ipc.AuthManagerProxy
import com.huawei.wearengine.auth.Permission

class AuthServiceProxy {
    /** The recipient linked to the auth service's death (BinderDeathHandler kind 0); null here. */
    @JvmField var deathRecipient: IBinder.DeathRecipient? = null

    /** The bound auth service, an AuthManagerProxy; null until ensureBound. */
    @JvmField var authManager: Any? = null

    @Throws(RemoteException::class)
    fun ensureBound() {
        synchronized(this) {
            if (authManager == null) authManager = AuthManagerProxy()
        }
    }

    /** Every permission must be named. */
    @Throws(RemoteException::class)
    fun hasValidPermissions(permissions: Array<Permission>): Boolean = permissions.all { !it.a.isNullOrEmpty() }

    /** The pre-start flow asks the same service. */
    @Throws(RemoteException::class)
    fun preStartAuth(listener: IBinder, permissions: Array<Permission>): Int =
        (authManager as AuthManagerProxy).requestPermissions(listener, permissions)

    companion object {
        @JvmField
        @Volatile
        var instance: AuthServiceProxy? = null
    }
}
