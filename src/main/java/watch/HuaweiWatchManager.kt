/*
 * Keeps a paired Huawei wearable in step with the phone's playback by sending it JSON status
 * messages over the wearengine peer-to-peer API. The constructor sets up the peer identity,
 * registers an A2DP profile listener and a system-settings observer, and creates a process-wide
 * shared instance. The connected Device is stored in a mutable field, and sendWatchState sends
 * only while that device reports state 2. launchSyncJobs restarts five collector coroutines in
 * this manager's own scope. checkWatchPermission, resendState and getDevice start asynchronous
 * requests whose results come back through WatchMessageHandler callbacks.
 */
package watch

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import api.WatchManagerApi
import autoplay.AppSettings
import autoplay.SourceSwitcher
import callbacks.TaskListener
import D8.a
import bi.a
import bi.g
import D8.b
import D8.c
import L8.b
import L8.c
import M8.a
import app.parcel.creators.RequestTask
import brivaza.MessageSendTask
import com.huawei.wearengine.p2p.Message
import app.channels.ChannelObserver
import app.channels.EventTracker
import com.huawei.wearengine.device.Device
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import app.pool.LocalSocketBitmapPool
import app.playback.PlaybackRepository
import app.webkit.compat.ConnectionSession
import ads.flow.StateHolder
import java.nio.charset.StandardCharsets
import kotlin.coroutines.CoroutineContext

class HuaweiWatchManager(
    context: Context,
    playbackRepository: PlaybackRepository,
    stateHolder: StateHolder,
    configProvider: AppSettings,
    permissionChecker: ChannelObserver,
    messageSource: EventTracker,
    stateProvider: SourceSwitcher
) : WatchManagerApi, CoroutineScope {

    var device: Device? = null
    val context: Context = context
    val playbackRepository: PlaybackRepository = playbackRepository
    val stateHolder: StateHolder = stateHolder
    val configProvider: AppSettings = configProvider
    val permissionChecker: ChannelObserver = permissionChecker
    val messageSource: EventTracker = messageSource
    val stateProvider: SourceSwitcher = stateProvider

    /**
     * SupervisorJob keeps a failure in one collector from cancelling the others. coroutineContext
     * returns this context, so every launch in this class runs here.
     */
    val scope: CoroutineContext = Dispatchers.Default + SupervisorJob()
    val commandFlow = MutableSharedFlow<Unit>()
    /**
     * eventFlow is the same instance as commandFlow, not a separate stream.
     */
    val eventFlow = commandFlow

    val audioManager by lazy { context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }

    val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    val serviceClient = lazy(WatchLazyInitializer(this, 1))

    /**
     * The initial volume is read at construction, which initializes audioManager immediately.
     */
    val connectionState =
        MutableStateFlow(WatchState(volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)))

    val repositoryHolder = lazy(WatchLazyInitializer(this, 3))
    val deviceSource = lazy(WatchLazyInitializer(this, 4))
    val messageSender = LocalSocketBitmapPool()
    val watchHandler: WatchMessageHandler

    init {
        val connectionSession = ConnectionSession(this)
        watchHandler = WatchMessageHandler(this, 5)

        // Peer app on the watch that messages are exchanged with.
        getRepository().b = "YOUR_PEER_PACKAGE_NAME"
        getRepository().c = "YOUR_PEER_FINGERPRINT"

        // 2 = A2DP profile
        BluetoothAdapter.getDefaultAdapter()
            ?.getProfileProxy(
                context, ProfileListener(
                    this
                ), 2
            )

        // The observer watches Settings.System and its descendant URIs, because the second
        // argument is true.
        val contentObserver = lazy(WatchLazyInitializer(this, 2))
        context.contentResolver?.registerContentObserver(
            Settings.System.CONTENT_URI, true, contentObserver.value as ContentObserver
        )

        M8.b_2.a = context.applicationContext

        // This is double-checked locking, so only the first manager in the process creates the
        // shared H8.a_2 instance from its own connectionSession, and later managers leave it
        // unchanged.
        if (H8.a_2.b == null) {
            synchronized(H8.a_2::class.java) {
                if (H8.a_2.b == null) {
                    H8.a_2.b =
                        H8.a_2(connectionSession)
                }
            }
        }
    }

    override val coroutineContext: CoroutineContext
        get() = scope

    fun checkWatchPermission() {
        val logger = bi.b_2.a
        logger.g(TAG)
        logger.a("checkWatchPermission")
        // A device state of 2 means the watch is connected.
        val current = this.device
        // When already connected, the method skips the request, restarts the sync jobs and pushes
        // the current state at once.
        if (current != null && current.e == 2) {
            logger.g(TAG)
            val connectedDevice = this.device
            val isConnected = connectedDevice?.let { it.e == 2 }
            logger.a("connectedDevice $connectedDevice, isConnected: $isConnected")
            launchSyncJobs()
            sendWatchState(connectionState.value)
            return
        }
        // When not connected, it starts an asynchronous request through the device client and
        // handles the outcome in WatchMessageHandler mode 6.
        val client = deviceSource.value as J8.b_2
        val task = D8.d_2.a(J8.a_2(client, 1))
        task.c(WatchMessageHandler(this, 6))
        task.b(TaskListener(26))
    }

    fun resendState() {
        val current = device
        // This runs only when a device is stored, and unlike sendWatchState it does not require
        // state 2.
        if (current != null) {
            launchSyncJobs()
            val d = getRepository()
            val receiver = WatchMessageHandler(this, 4)
            D8.d_2.a(
                RequestTask(d, current, receiver, 2)
            ).b(TaskListener(25))
        }
    }

    fun sendWatchState(connState: WatchState) {
        // The method returns early unless a device is stored and reports state 2.
        if (device == null || device!!.e != 2) {
            return
        }
        val logger = bi.b_2.a
        logger.g(TAG)
        logger.a("refresh watch state")

        val radioName = connState.currentRadioName
        val volume: Int = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val isPlaying = (connState.currentPlayState == PlayState.PLAY)
        // The watch is told it is ready only when a radio name is present.
        val isReady = radioName.isNotEmpty()

        // Booleans and the volume are written bare and strings are escaped, giving for example
        // {"playing":true,"favorite":false,"volume":7,"loggedIn":true,"ready":true,"description":"...","image":"...","rds":"Radio
        // 1"}.
        val msg_to_send =
            "{\"playing\":" + isPlaying + ",\"favorite\":" + connState.isFavorite + ",\"volume\":" + volume + ",\"loggedIn\":" + connState.isLoggedIn + ",\"ready\":" + isReady + ",\"description\":\"" + escapeJson(connState.currentDescription) + "\",\"image\":\"" + escapeJson(connState.currentImage) + "\",\"rds\":\"" + escapeJson(radioName) + "\"}"

        logger.g(TAG)
        logger.a("send message %s",
            msg_to_send)

        device?.let {
            // The state is checked again inside let because device is a mutable field and may
            // change after the first check.
            if (it.e != 2) {
                return
            }

            val bytes: ByteArray = msg_to_send.toByteArray(StandardCharsets.UTF_8)
            val payload = bytes.clone()

            val message = Message()
            message.payload = payload
            message.file = null

            val task = D8.d_2.a(MessageSendTask(getRepository(), it, message, messageSender, 1))
            task.c(TaskListener(22))
            task.b(TaskListener(23))
        }
    }

    // Escapes a value for use inside a JSON string literal.
    private fun escapeJson(value: Any?): String {
        // For example, a"b quotes to "a\"b" and the substring strips the outer quotes, leaving
        // a\"b. A null value becomes the text null.
        val quoted = JSONObject.quote(value.toString())
        return quoted.substring(1, quoted.length - 1)
    }

    fun getRepository(): L8.a_2 {
        return repositoryHolder.value as L8.a_2
    }

    fun launchSyncJobs() {
        // Cancelling the earlier children first stops repeated calls from stacking duplicate
        // collectors, while the scope itself stays active for the new launches.
        scope.cancelChildren()
        launch { DeviceCollector(this@HuaweiWatchManager).collect() }
        launch { SourceCollector(this@HuaweiWatchManager).collect() }
        launch { NonNullCollector(this@HuaweiWatchManager).collect() }
        launch { ConfigCollector(this@HuaweiWatchManager).collect() }
        launch { StateCollector(this@HuaweiWatchManager).collect() }
    }

    fun getDevice() {
        val logger = bi.b_2.a
        logger.g(TAG)
        logger.a("getDevice")
        val client = deviceSource.value as J8.b_2
        // Only the callback passed to c is attached here, with no second listener as in
        // checkWatchPermission.
        D8.d_2.a(J8.a_2(client, 0)).c(WatchMessageHandler(this, 2))
    }

    companion object {
        const val TAG = "HuaweiWatchManager"
    }
}
