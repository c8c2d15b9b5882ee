/*
 * Routes many unrelated callbacks through one object. Each constructor sets kind and puts into
 * target the object its callbacks work on, and every method casts target to the type it needs, so
 * a method works only on an instance whose target has that type; any other target makes the cast
 * fail. The state methods use the kind 2 flow, closeIdleConnections uses the kind 10 pool, and
 * openSource uses the ProxyHolder that the other one-Int kinds get. The byte readers, swipe, menu,
 * billing and settings callbacks need a target of their own type, assigned from outside after
 * construction.
 */
package app.handler

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.p_2
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.t0_2
import androidx.lifecycle.w0_2
import app.accessibility.ViewCommand
import app.activityresult.ResultCallback
import app.connection.PooledConnection
import app.connection.PooledConnections
import app.emoji.EmojiLoader
import app.extras.ExtrasBundle
import app.imageheader.ByteReader
import app.imageheader.EndOfStreamException
import app.ioutil.IoUtils
import app.loading.Loader
import app.loading.LoaderFactory
import app.loading.LoaderRegistry
import app.loading.SettingsParser
import app.loading.SettingsRequestCall
import app.locale2.ViewCompatCache
import app.menu.MenuCallback
import app.menu.MenuList
import app.menu.SubMenuList
import app.parcel.creators.ProxyHolder
import app.settings.SettingsLoader
import app.settingsdata.SettingsCache
import app.settingsdata.SettingsRequestData
import app.sockets.SocketCloser
import app.state.ValueState
import app.tasks.TaskQueueRunner
import app.textstyle.AnimatedValue
import app.textstyle.LoadCallback
import model.MultiTypeHolder
import app.ui.support.FailureState
import app.ui.support.FinalState
import app.ui.support.InitialState
import app.ui.support.PendingState
import app.ui.support.ProgressState
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.behavior.SwipeDismissBehavior
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * The kinds of ActionHandler that copy library code (Material's SwipeDismissBehavior, DrawerLayout,
 * Glide's image header reader and loaders, appcompat's menu callbacks, emoji2's loader, OkHttp's
 * connection pool, Play Billing's ProxyBillingActivityV2 result, Crashlytics' settings request,
 * the ViewModel provider), with the SDK's config load (loadConfig, kind 18), which waits on
 * com.zalnelia.bluestack.internal.config.g_2 (nowhere in the tree); moved out of the ad SDK's
 * class and left out of the build (build/excluded.txt).
 */
class ActionHandlerLibraryKinds : LoaderFactory, ViewCommand, ResultCallback, ByteReader, MenuCallback, p_2,
        SuccessContinuation<Void?, Void?> {

    /**
     * Chooses the onSwipeDismiss branch: 1 for the swipe behavior, any other value for the drawer.
     * The constructors set it once.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable, so callers can replace it after construction. The (Int, Boolean) constructor leaves
     * it null until then.
     */
    @JvmField
    var target: Any? = null

    constructor(type: Int): super()
    {
        kind = type
        // Kind 2 starts the failure state at InitialState. Kind 10 builds a pool that schedules on
        // TaskQueueRunner with minutes as its time unit. Kind 18 keeps the IO dispatcher. Every
        // other kind gets ProxyHolder(27), which openSource wraps.
        when (type) {
            2 ->
                target = MutableStateFlow<FailureState>(InitialState)
            10 ->
                target = PooledConnections(TaskQueueRunner.INSTANCE, TimeUnit.MINUTES)
            18 ->
                target = Dispatchers.IO
            else ->
                target = ProxyHolder(27)
        }
    }

    /**
     * Kind 13 keeps the view model store, the optional factory and the default extras together in
     * one MultiTypeHolder.
     */
    constructor(store: w0_2,
                factory: t0_2?,
                defaultCreationExtras: ExtrasBundle): super()
    {
        kind = 13
        target = MultiTypeHolder(
                store,
                factory,
                defaultCreationExtras
        )
    }

    constructor(textViewService: TextView): super()
    {
        kind = 14
        target = ViewCompatCache(textViewService)
    }

    /**
     * Sets only the kind. primary is not read, and target is assigned later by the caller.
     */
    constructor(type: Int, primary: Boolean): super()
    {
        kind = type
    }

    /**
     * Needs target to be the ProxyBillingActivityV2. It reads billing's response code from the
     * result's data intent and forwards it, with the intent's extras, to the activity's receiver d
     * if one is set. It logs any non-success and finishes the activity in every case, even after a
     * failure.
     */
    override fun onActivityResult(activityResultObj: Any?) {
        val activityResult = activityResultObj as ActivityResult
        val proxyBillingActivityV2 = target as ProxyBillingActivityV2
        val data = activityResult.b
        val responseCode = zzb.zze(data, "ProxyBillingActivityV2").a

        val resultReceiver = proxyBillingActivityV2.d
        if (resultReceiver != null) {
            // data may be null; the receiver then gets null extras.
            resultReceiver.send(responseCode, data?.extras)
        }
        val resultCode = activityResult.a
        // Example: RESULT_OK with response code 0 logs nothing. RESULT_CANCELED, or RESULT_OK with
        // response code 3, logs both numbers.
        if (resultCode != Activity.RESULT_OK || responseCode != 0) {
            zzb.zzk("ProxyBillingActivityV2", "External offer dialog finished with resultCode: "
                    + resultCode + " and billing's responseCode: " + responseCode)
        }
        proxyBillingActivityV2.finish()
    }

    // Runs the config load on the dispatcher this handler was built with.
    suspend fun loadConfig(
        appId: String,
        context: Context,
        host: String
    ): Result<Any?> =
        withContext(
            target as CoroutineDispatcher,
            com.zalnelia.bluestack.internal.config.g_2(appId, this@ActionHandler, context, host, null)
                    as suspend CoroutineScope.() -> Result<Any?>
        )

    /**
     * The registry is not used. The loader wraps the ProxyHolder that the one-Int constructor
     * gives any kind other than 2, 10 or 18.
     */
    override fun openSource(registry: LoaderRegistry): Loader {
        return CacheBackedLoader(target as ProxyHolder)
    }

    /**
     * Returns true only when something was dismissed. Kind 1 moves an accepted child off screen.
     * Any other kind calls b on the child when DrawerLayout.k(child) holds and g(child) is not 2.
     */
    override fun onSwipeDismiss(child: View): Boolean {
        var dismissed = false
        when (kind) {
            1 -> {
                val swipeWidget = target as SwipeDismissBehavior<*>
                if (swipeWidget.s(child)) {
                    val isRtl = child.layoutDirection == View.LAYOUT_DIRECTION_RTL
                    // Example: d 0 in a right-to-left layout, or d 1 in a left-to-right one, moves
                    // the child left by its width. Every other combination moves it right by its
                    // width.
                    val swipeDirection: Int = swipeWidget.d
                    // Move the view off screen on the side it is swiped towards
                    child.offsetLeftAndRight(
                            if (swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl) -child.width
                            else child.width)
                    // The child is made transparent as well as moved, so nothing of it stays
                    // visible.
                    child.alpha = 0.0f
                    dismissed = true
                }
                return dismissed
            }
            else -> {
                val drawerLayout = target as DrawerLayout
                if (DrawerLayout.k(child) && drawerLayout.g(child) != 2) {
                    drawerLayout.b(child)
                    dismissed = true
                }
                return dismissed
            }
        }
    }

    /**
     * Closing a submenu first closes the whole menu tree from its root. The close is then passed
     * to the callback held in e, if there is one.
     */
    override fun onCloseMenu(menu: MenuList?, allMenusAreClosing: Boolean) {
        if (menu is SubMenuList) {
            menu.parentMenu.getRootMenu().close(false)
        }
        (target as androidx.appcompat.widget.l_2).e?.onCloseMenu(menu, allMenusAreClosing)
    }

    private fun onInit() {
    }

    private fun onRelease() {
    }

    private fun onSetup() {
    }

    private fun onTeardown() {
    }

    /**
     * Big-endian: the first byte read is the high one. Example: bytes 0x12 then 0x34 give 0x1234,
     * which is 4660. If the stream ends before either byte, readByte throws EndOfStreamException.
     */
    @Throws(IOException::class)
    override fun readUnsignedShort(): Int {

        return readByte().toInt() shl 8 or readByte().toInt()
    }

    @Throws(IOException::class)
    override fun skipBytes(byteCount: Long): Long {

        // A negative count skips nothing and reports 0.
        if (byteCount < 0) {
            return 0
        }
        var remaining = byteCount
        while (remaining > 0) {
            val stream = target as InputStream
            val nRead = stream.skip(remaining)
            if (nRead > 0) {
                remaining -= nRead
            } else {
                // Skipped zero bytes; read a byte instead
                if (stream.read() == -1) { // End of stream
                    break
                }
                // A byte read in place of a skip counts as one byte skipped, so the loop keeps
                // going when skip returns 0 but the stream still has data.
                remaining--
            }
        }
        // Example: asked for 10 bytes, skip returns 4, then 0, a single read gets one byte, then
        // skip returns 5, so the result is 10. If the stream ends after the first 4, the result is
        // 4.
        return byteCount - remaining
    }

    @Throws(IOException::class)
    override fun readByte(): Short {
        // read gives 0 to 255, so the returned Short is never negative. End of stream throws
        // instead of returning -1.
        val b = (target as InputStream).read()
        if (b == -1) {
            throw EndOfStreamException()
        } else {
            return b.toShort()
        }
    }

    override fun onOpenSubMenu(menu: MenuList?): Boolean {
        val presenter = target as androidx.appcompat.widget.l_2
        if (menu === presenter.c) {
            return false
        }
        presenter.I = (menu as SubMenuList).item.itemId
        val callback = presenter.e
        return callback?.onOpenSubMenu(menu) ?: false
    }

    /**
     * Reads until len bytes are in b or the stream ends, and returns the count. Example: len 8
     * with 5 bytes left returns 5. An empty stream throws. len 0 returns 0 without reading.
     */
    @Throws(IOException::class)
    override fun readFully(len: Int, b: ByteArray): Int {
        var count = 0
        var read = 0
        while (count < len) {
            read = (target as InputStream).read(b, count, len - count)
            if (read == -1) {
                break
            }
            count += read
        }
        if (count == 0 && read == -1) {
            throw EndOfStreamException()
        } else {
            return count
        }
    }

    /**
     * Removes and closes each pooled connection that has no calls; connections in use stay. Each
     * one is checked and marked noNewExchanges under its own lock. Its socket is closed after that
     * lock is released.
     */
    fun closeIdleConnections() {
        val pool = target as PooledConnections
        val iterator = pool.connections.iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next() as PooledConnection
            val socketToClose: Socket? = synchronized(connection) {
                if (connection.calls.isEmpty()) {
                    iterator.remove()
                    connection.noNewExchanges = true
                    // An idle connection is expected to have a socket here; a null one throws.
                    connection.socket!!
                } else {
                    null
                }
            }
            if (socketToClose != null) {
                SocketCloser.closeQuietly(socketToClose)
            }
        }

        // Once the pool is empty, the cleanup queue's scheduled work is cancelled.
        if (pool.connections.isEmpty()) {
            pool.cleanupQueue.cancelAll()
        }
    }

    fun getState(): FailureState? {
        // Reads the kind 2 flow that setState advances.
        return (target as MutableStateFlow<*>).value as FailureState?
    }

    val animate: ValueState
        get() {
            // If the loader reports state 1, a fixed true value comes back at once. Otherwise a
            // state starting at false is returned, and that same state goes to a LoadCallback
            // registered with the loader.
            val loader = EmojiLoader.get()
            return if (loader.getLoadState() == 1) AnimatedValue(true) else {
                val loadedState = androidx.compose.runtime.d_2.j(false)
                loader.registerInitCallback(LoadCallback(loadedState, this))
                loadedState
            }
        }

    // Takes newState unless the current state is final or a progress state of equal or higher level.
    fun setState(newState: FailureState) {
        // Compare-and-set loop: if another thread changes the value between the read and the
        // write, it reads again and decides again, so no update is lost. Example: current progress
        // level 3 and new level 2 keep the current state; new level 5 replaces it.
        do {
            val flow = target as MutableStateFlow<FailureState>
            val current = flow.value
            val next = when (current) {
                is PendingState, InitialState -> newState
                is ProgressState -> if (newState.level <= current.level) current else newState
                is FinalState -> current
            }
        } while (!flow.compareAndSet(current, next))
    }

    @Throws(JSONException::class)
    override fun then(result: Void?): Task<Void?> {
        val finals = target as SettingsLoader
        val finalParams = finals.requestData as SettingsRequestData
        val requestCall = finals.requestCall as SettingsRequestCall
        val settingsUrl = requestCall.url as String

        val httpResponse: JSONObject? = try {
            val queryParams = SettingsRequestCall.queryParams(finalParams)
            val httpRequest = MultiTypeHolder(settingsUrl, queryParams)
            val headers = httpRequest.headers as HashMap<String, String>

            // Fixed headers go in first. applyHeaders then adds headers built from the request
            // data.
            headers["User-Agent"] = "Crashlytics Android SDK/18.3.2"
            headers["X-CRASHLYTICS-DEVELOPER-TOKEN"] = "YOUR_DEVELOPER_TOKEN"

            SettingsRequestCall.applyHeaders(httpRequest, finalParams)
            val requestMessage = "Requesting settings from " + settingsUrl
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", requestMessage, null)
            }
            val paramsMessage = "Settings query params were: " + queryParams
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", paramsMessage, null)
            }
            // handleResponse may give null; that skips everything below, just like a failed
            // request.
            requestCall.handleResponse(httpRequest.execute())
        } catch (ex: IOException) {
            Log.e("FirebaseCrashlytics", "Settings request failed.", ex)
            null
        }
        if (httpResponse != null) {
            // parse the response and create the settings
            val settings = (finals.parser as SettingsParser).parse(httpResponse)
            val expiresAt = settings.expiresAt
            val cachedSettingsLocation = finals.cache as SettingsCache

            // cache the settings response locally
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            var fos: FileWriter? = null
            try {
                // expires_at is added to the JSON before writing, so the cached copy carries the
                // parsed settings' expiry. A failed write is only logged, and the settings are
                // still published below.
                httpResponse.put("expires_at", expiresAt)
                fos = FileWriter(cachedSettingsLocation.file)
                fos.write(httpResponse.toString())
                fos.flush()
            } catch (ex: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", ex)
            } finally {
                // Runs even when writing failed. fos is still null if the FileWriter could not be
                // created.
                IoUtils.closeOrLog(fos, "Failed to close settings writer.")
            }

            SettingsLoader.logSettings(httpResponse, "Loaded settings: ")

            val f = finalParams.instanceId
            val editor = (finals.context as Context)
                    .getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit()
            // Saved after the cache step, whether or not that step succeeded, and before the
            // settings are published and the task completed.
            editor.putString("existing_instance_identifier", f)
            editor.apply()
            (finals.settings as AtomicReference<Any?>).set(settings)
            ((finals.settingsTask as AtomicReference<*>).get() as TaskCompletionSource<Any?>).trySetResult(settings)
        }
        return Tasks.forResult<Void?>(null)
    }
}
