package app.dispatch5

import app.parcel.creators.CallbackStub as PermissionCallback
import app.parcel.creators.ProxyHolder as PermissionHost
import app.parcel.creators.RequestTask as PermissionRequest
import auth.AuthListenerHolder as ManagerCallback
import com.huawei.hmf.tasks.Tasks as WearTasks
import com.huawei.wearengine.auth.Permission
import logging.Log2 as Logs
import watch.HuaweiWatchManager
import watch.WatchMessageHandler as PermissionResultListener
import wearable.SuccessListener

/**
 * Shared callback implementation; [kind] selects which behaviour each interface method runs,
 * with [source] and [detail] holding the captured values for that behaviour.
 */
class DispatchAdapter(
    val kind: Int,
    val source: Any?,
    val detail: Any?,
) : SuccessListener {

    // Left out: the media3 session, exoplayer, datatransport, Firebase components, cronet and
    // other library kinds this class carried (their package-private or private members, or names
    // only the minified build has); only the watch permission check (kind 27) is app code.

    override fun onSuccess(`object`: Any?) {
        val granted = `object` as Boolean
        val log = Logs.tree
        log.tag("HuaweiWatchManager")
        log.debug("Permission check addOnSuccessListener")
        val manager = source as HuaweiWatchManager
        // With permission granted, the manager connects directly. Otherwise a permission request
        // is started, and its success and failure are reported back to the manager through
        // listener kinds 0 and 1.
        if (!granted) {
            val activity = detail as PermissionHost
            val activity2 = ManagerCallback(manager)
            val permissions = arrayOf(
                Permission.b
            )
            val fragmentActivityWatchEngineCompat =
                PermissionCallback(
                    activity2
                )
            val fragmentPermissionsRequest =
                PermissionRequest(
                    activity,
                    activity2,
                    permissions,
                    fragmentActivityWatchEngineCompat
                )
            val client =
                WearTasks.callInBackground(
                    fragmentPermissionsRequest
                )
            client.addOnSuccessListener(PermissionResultListener(manager, 0))
            client.addOnFailureListener(PermissionResultListener(manager, 1))
        } else {
            manager.getDevice()
        }
    }
}
