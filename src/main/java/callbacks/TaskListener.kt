package callbacks

import com.huawei.hmf.tasks.OnFailureListener
import com.huawei.hmf.tasks.OnSuccessListener
import logging.Log2

/**
 * Logs the outcome of one Wear Engine call of the watch link; kind names the call: 21 the
 * permission check, 22 and 23 a send, 24 the receiver registration, 25 the ping, 26 the device query.
 */
class TaskListener(private val kind: Int) : OnSuccessListener<Any?>, OnFailureListener {
    override fun onSuccess(result: Any?) {
        Log2.tag("HuaweiWatchManager").debug("%s succeeded", call())
    }

    override fun onFailure(e: Exception) {
        Log2.tag("HuaweiWatchManager").warn(e, "%s failed", call())
    }

    private fun call(): String = when (kind) {
        21 -> "checkPermission"
        22, 23 -> "send"
        24 -> "registerReceiver"
        25 -> "ping"
        else -> "hasAvailableDevices"
    }
}
