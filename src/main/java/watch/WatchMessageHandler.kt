/*
 * Receives watch messages and wear engine task results for the manager. onMessage decodes each
 * payload as UTF-8 JSON and acts on its action field. onSuccess depends on kind: 0 only confirms
 * the request, 2 takes a device list and starts device setup, and any other kind reads a Boolean
 * support result and, when true, starts a support check. onFailure shows a toast for any kind.
 */
package watch

import com.huawei.hmf.tasks.OnFailureListener
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hmf.tasks.Tasks
import com.huawei.wearengine.p2p.Message
import com.huawei.wearengine.p2p.Receiver as MessageListener
import wearcontext.AppContext
import playerstate.PlayerState2
import playerstate.ReadyState
import android.media.AudioManager
import android.widget.Toast
import app.dispatch5.DispatchAdapter
import app.parcel.creators.AuthServiceProxy
import app.parcel.creators.ProxyHolder
import app.parcel.creators.RequestTask
import app.parcel.creators.SupportCheckTask
import app.util.WearEngineHelper as UiHelper
import logging.Log2
import com.huawei.wearengine.device.Device
import com.huawei.wearengine.monitor.MonitorItem
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.launch
import callbacks.TaskListener
import org.json.JSONObject
import brivaza.MessageSendTask
import brivaza.ServiceContainer

// kind: 0 → pedido aceite, 2 → lista de dispositivos, restantes → resultado booleano
class WatchMessageHandler(
    @JvmField val manager: HuaweiWatchManager,
    @JvmField val kind: Int
) : OnSuccessListener<Any?>, OnFailureListener, MessageListener {

    override fun onMessage(message: Message) {
        val data = message.data
        val str = String(data, StandardCharsets.UTF_8)
        // A payload that is not a JSON object makes this constructor throw; nothing here catches
        // it.
        val json = JSONObject(str)
        Log2.logger.apply { tag("HuaweiWatchManager") }.info("data from watch %s", json.optString("action"))
        // optString gives an empty string for a missing action, which matches no branch, so the
        // message is ignored.
        val action = json.optString("action")
        action?.let { act ->
            when (act) {
                "favorite" -> {
                    // Favourite needs a ready session; otherwise a Unit on commandFlow signals the
                    // manager instead.
                    val playerState = manager.stateHolder.store.state.value as PlayerState2?
                    if (playerState?.session is ReadyState) {
                        val ps = manager.connectionState.value as WatchState
                        var permalink: String? = ps.permalink
                        // An empty permalink becomes null so nothing is sent; a WatchState built
                        // from a volume alone has permalink "" and sends nothing.
                        if (ps.permalink.length <= 0) permalink = null
                        permalink?.let { link ->
                            manager.launch { WatchMessageSender(manager, link).send() }
                        }
                    } else {
                        manager.launch { manager.commandFlow.emit(Unit) }
                    }
                }
                "play" -> {
                    // Play and pause make the same call with null; which way playback goes is left
                    // to switchIfNeeded.
                    manager.launch { manager.stateProvider.switchIfNeeded(null) }
                }
                "pause" -> {
                    manager.launch { manager.stateProvider.switchIfNeeded(null) }
                }
                "volume" -> {
                    val audioMgr = manager.audioManager
                    // Stream 3 is AudioManager.STREAM_MUSIC and flag 0 shows no UI; getInt throws
                    // when value is missing.
                    audioMgr.setStreamVolume(3, json.getInt("value"), 0)
                }
                "status" -> {
                    Log2.logger.apply { tag("HuaweiWatchManager") }.info("get status from watch")
                    // Replies with the current state; the cast throws if connectionState does not
                    // hold a WatchState.
                    manager.sendWatchState(manager.connectionState.value as WatchState)
                }
            }
        }
    }

    override fun onFailure(e: Exception) {
        Toast.makeText(manager.context, "Request permission error ${e.message}", Toast.LENGTH_SHORT).show()
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                Toast.makeText(manager.context, "Request success", Toast.LENGTH_SHORT).show()
            }
            2 -> {
                // Device list
                val devices = result as List<Device>
                val currentDevice = manager.device
                val idA = currentDevice?.let { UiHelper.getJsonString(it.p, "getIdentify", "device_identify") }
                val idB = devices.firstOrNull()?.let { UiHelper.getJsonString(it.p, "getIdentify", "device_identify") }
                // A matching identifier means setup already ran. With no current device and an
                // empty list both ids are null, but isNotEmpty sends this to the else branch,
                // where nothing happens.
                if (devices.isNotEmpty() && idA == idB) {
                    Log2.logger.apply { tag("HuaweiWatchManager") }.info("Device already configured")
                } else {
                    // With an empty list the current device is kept and set up again below.
                    if (devices.isNotEmpty()) {
                        manager.device = devices[0]
                        manager.resendState()
                    }
                    val device = manager.device
                    if (device != null) {
                        val fn = manager.getRepository()
                        val task = Tasks.callInBackground(RequestTask(fn, manager.device!!, manager.watchHandler, 1))
                        task.addOnFailureListener(TaskListener(24))
                        manager.sendWatchState(manager.connectionState.value as WatchState)
                        val container = manager.serviceClient.value as ServiceContainer
                        val sensors = listOf(MonitorItem.b, MonitorItem.d)
                        // Kind 3 is neither 0 nor 2, so this handler's success result goes through
                        // the Boolean branch.
                        val sendHandler = WatchMessageHandler(manager, 3)
                        Tasks.callInBackground(MessageSendTask(container, device, sendHandler, sensors, 0))
                    }
                }
            }
            else -> {
                val isSupported = result as Boolean
                // A false result ends here without further work.
                if (isSupported) {
                    AppContext.context = manager.context.applicationContext
                    // ProxyHolder is created once by the same double-checked pattern and gets its
                    // AuthServiceProxy before being stored.
                    if (ProxyHolder.instance == null) {
                        synchronized(ProxyHolder::class.java) {
                            if (ProxyHolder.instance == null) {
                                val newHolder = ProxyHolder()
                                if (AuthServiceProxy.instance == null) {
                                    synchronized(AuthServiceProxy::class.java) {
                                        if (AuthServiceProxy.instance == null) {
                                            AuthServiceProxy.instance = AuthServiceProxy()
                                        }
                                    }
                                }
                                newHolder.proxy = AuthServiceProxy.instance
                                ProxyHolder.instance = newHolder
                            }
                        }
                    }
                    // Non-null here, because the block above stores a holder whenever none
                    // existed.
                    val holder = ProxyHolder.instance!!
                    val task = Tasks.callInBackground(SupportCheckTask(holder, 0))
                    // The support check runs in the background; its success goes to
                    // DispatchAdapter with the manager and holder.
                    task.addOnSuccessListener(DispatchAdapter(27, manager, holder))
                    task.addOnFailureListener(TaskListener(21))
                }
            }
        }
    }
}
