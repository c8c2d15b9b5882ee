/*
 * Implements the receiving side of several Binder callback interfaces in one class. Each public
 * constructor fixes a callbackType, a target object and the interface descriptor passed to
 * attachInterface. onTransact switches on callbackType and hands every transaction to one handle*
 * method. That method answers INTERFACE_TRANSACTION with the descriptor, checks the token with
 * enforceInterface, reads the arguments in the order the sender wrote them, and forwards events to
 * the target or its manager. Incoming file messages go through createFileFromPfd, which copies the
 * descriptor's bytes into a file under the app's files directory once getCheckedFilePath has
 * confirmed the resolved path stays inside it.
 */
package app.parcel.creators

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import app.util.WearEngineHelper as UiHelper
import auth.AuthListenerHolder
import app.pool.LocalSocketBitmapPool
import com.huawei.wearengine.auth.Permission
import com.huawei.wearengine.monitor.MonitorData
import com.huawei.wearengine.monitor.MonitorItem
import com.huawei.wearengine.p2p.MessageParcel
import connect.ServiceConnectCallbackHolder
import wearcontext.AppContext
import kotlinx.coroutines.cancelChildren
import logging.Log2
import com.huawei.wearengine.p2p.Message
import wearp2p.DeviceSession as PeerClient
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import watch.HuaweiWatchManager
import watch.WatchMessageHandler

// One Binder stub serving several callback interfaces; callbackType selects which one is handled.
class CallbackStub : Binder, IInterface {
    /**
     * Set once by the constructor from the companion constants; onTransact uses it to pick the
     * handler.
     */
    val callbackType: Int
    /**
     * Each handler casts this back to the holder, handler or pool type that matches callbackType.
     */
    val target: Any

    /**
     * attachInterface registers this object under the descriptor, so queryLocalInterface with that
     * descriptor in the same process returns this stub directly.
     */
    private constructor(type: Int, target: Any, descriptor: String) {
        this.callbackType = type
        this.target = target
        attachInterface(this, descriptor)
    }

    constructor(holder: ServiceConnectCallbackHolder) :
        this(TYPE_SERVICE_CONNECT, holder, "com.huawei.wearengine.connect.ServiceConnectCallback")

    constructor(holder: AuthListenerHolder) :
        this(TYPE_AUTH_LISTENER, holder, "com.huawei.wearengine.auth.AuthListener")

    constructor(handler: WatchMessageHandler) :
        this(TYPE_MONITOR_DATA, handler, "com.huawei.wearengine.monitor.MonitorDataCallback")

    /**
     * client is not stored; only handler becomes the target.
     */
    constructor(client: PeerClient, handler: WatchMessageHandler) :
        this(TYPE_RECEIVER, handler, "com.huawei.wearengine.p2p.ReceiverCallback")

    /**
     * tag is never read; the extra parameter keeps this signature distinct from the single-handler
     * constructor.
     */
    constructor(handler: WatchMessageHandler, tag: Byte) :
        this(TYPE_P2P_PING, handler, "com.huawei.wearengine.p2p.P2pPingCallback")

    constructor(pool: LocalSocketBitmapPool) :
        this(TYPE_P2P_SEND, pool, "com.huawei.wearengine.p2p.P2pSendCallback")


    override fun asBinder(): IBinder = this

    /**
     * Each handler takes a non-null reply, so a null reply makes the !! throw before any handler
     * runs.
     */
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        when (callbackType) {
            TYPE_SERVICE_CONNECT -> return handleServiceConnect(code, data, reply!!, flags)
            TYPE_AUTH_LISTENER -> return handleAuthListener(code, data, reply!!, flags)
            TYPE_MONITOR_DATA -> return handleMonitorData(code, data, reply!!, flags)
            TYPE_RECEIVER -> return handleReceiver(code, data, reply!!, flags)
            TYPE_P2P_PING -> return handleP2pPing(code, data, reply!!, flags)
            TYPE_P2P_SEND -> return handleP2pSend(code, data, reply!!, flags)
        }
        // Reached only if callbackType matches none of the six constants, which the constructors
        // never produce.
        return super.onTransact(code, data, reply, flags)
    }

    private fun handleServiceConnect(code: Int, data: Parcel, reply: Parcel, flags: Int): Boolean {
        return when (code) {
            IBinder.INTERFACE_TRANSACTION -> {
                reply.writeString("com.huawei.wearengine.connect.ServiceConnectCallback")
                true
            }

            // The first method reports a lost service connection. cancelChildren stops the
            // coroutines running in the manager's scope while the scope itself stays usable for
            // later launches.
            IBinder.FIRST_CALL_TRANSACTION -> {
                data.enforceInterface("com.huawei.wearengine.connect.ServiceConnectCallback")
                val holder = target as ServiceConnectCallbackHolder
                val session = holder.session
                // With no session there is nothing to cancel, but the call is still acknowledged
                // with writeNoException.
                if (session != null) {
                    val logTree = Log2.tree
                    logTree.tag("HuaweiWatchManager")
                    logTree.log("onServiceDisconnected")
                    (session.manager as HuaweiWatchManager).scope.cancelChildren()
                }
                reply.writeNoException()
                true
            }

            else -> {
                super.onTransact(code, data, reply, flags)
            }
        }
    }

    private fun handleAuthListener(code: Int, data: Parcel, reply: Parcel, flags: Int): Boolean {
        val holder = target as AuthListenerHolder
        when (code) {
            IBinder.INTERFACE_TRANSACTION -> {
                reply.writeString("com.huawei.wearengine.auth.AuthListener")
                return true
            }

            IBinder.FIRST_CALL_TRANSACTION -> {
                data.enforceInterface("com.huawei.wearengine.auth.AuthListener")
                // The granted permissions are read only to advance the parcel. The array is
                // discarded, and getDevice is called whatever permissions arrived.
                data.createTypedArray(Permission.CREATOR)
                val manager = holder.manager as HuaweiWatchManager
                val logTree = Log2.tree
                logTree.tag("HuaweiWatchManager")
                logTree.log("user grant permission")
                manager.getDevice()
            }

            // For the second method only the token is checked, then control reaches the shared
            // writeNoException below.
            2 -> data.enforceInterface("com.huawei.wearengine.auth.AuthListener")

            else -> return super.onTransact(code, data, reply, flags)
        }
        // Reached only for FIRST_CALL_TRANSACTION and code 2; the other codes return earlier.
        reply.writeNoException()
        return true
    }

    private fun handleMonitorData(code: Int, data: Parcel, reply: Parcel, flags: Int): Boolean {
        when (code) {
            IBinder.INTERFACE_TRANSACTION -> {
                reply.writeString("com.huawei.wearengine.monitor.MonitorDataCallback")
                return true
            }

            IBinder.FIRST_CALL_TRANSACTION -> {
                data.enforceInterface("com.huawei.wearengine.monitor.MonitorDataCallback")
                // Argument order: an int that is read and dropped, then a presence flag and a
                // MonitorItem, then a presence flag and a MonitorData. A zero flag yields null
                // without reading the object.
                data.readInt()
                val monitorItem = if (data.readInt() != 0) MonitorItem.CREATOR.createFromParcel(data) else null
                val monitorData = if (data.readInt() != 0) MonitorData.CREATOR.createFromParcel(data) else null
                val manager = (target as WatchMessageHandler).manager
                // The item and data contents are not inspected. Any change event restarts the sync
                // jobs and pushes the current connectionState value.
                manager.launchSyncJobs()
                val logTree = Log2.tree
                logTree.tag("HuaweiWatchManager")
                logTree.log("onConnection changed")
                manager.sendWatchState(manager.connectionState.value)
                reply.writeNoException()
                // The reply returns both objects in the same flag-then-object layout they arrived
                // in, with 0 standing for null.
                if (monitorItem != null) {
                    reply.writeInt(1)
                    monitorItem.writeToParcel(reply, 1)
                } else {
                    reply.writeInt(0)
                }
                if (monitorData != null) {
                    reply.writeInt(1)
                    monitorData.writeToParcel(reply, 1)
                } else {
                    reply.writeInt(0)
                }
                return true
            }

            else -> return super.onTransact(code, data, reply, flags)
        }
    }

    private fun handleReceiver(code: Int, data: Parcel, reply: Parcel, flags: Int): Boolean {
        when (code) {
            IBinder.INTERFACE_TRANSACTION -> {
                reply.writeString("com.huawei.wearengine.p2p.ReceiverCallback")
                return true
            }

            IBinder.FIRST_CALL_TRANSACTION -> {
                data.enforceInterface("com.huawei.wearengine.p2p.ReceiverCallback")
                // createByteArray gives null when the sender wrote a null array. The handler gets
                // a clone while the reply echoes the original, so changes the handler makes to its
                // copy never reach the reply.
                val payload = data.createByteArray()
                val clone = payload?.clone()
                val message = Message()
                message.payload = clone
                message.file = null
                (target as WatchMessageHandler).onMessage(message)
                reply.writeNoException()
                reply.writeByteArray(payload)
                return true
            }

            2 -> {
                data.enforceInterface("com.huawei.wearengine.p2p.ReceiverCallback")
                // A zero presence flag means no MessageParcel follows in the parcel.
                val p2pMessage: MessageParcel? = if (data.readInt() != 0) {
                    MessageParcel.CREATOR.createFromParcel(data)
                } else {
                    null
                }
                val handler = target as WatchMessageHandler
                // A missing parcel still reaches the handler, as a Message whose payload and file
                // are both null.
                if (p2pMessage == null) {
                    UiHelper.logError("P2pClient", "handleReceiveFile messageParcel is null")
                    val message = Message()
                    message.payload = null
                    message.file = null
                    handler.onMessage(message)
                } else if (p2pMessage.a != 2) {
                    UiHelper.logWarning("P2pClient", "handleReceiveFile type is not file")
                } else {
                    // d gives the file name and c the descriptor. createFileFromPfd returns null
                    // on failure, and that null is passed on as the Message file.
                    val fileName = p2pMessage.d
                    val descriptor = p2pMessage.c
                    val file = createFileFromPfd(fileName, descriptor)
                    val message = Message()
                    message.payload = null
                    message.file = file
                    handler.onMessage(message)
                }
                reply.writeNoException()
                return true
            }

            else -> return super.onTransact(code, data, reply, flags)
        }
    }

    private fun handleP2pPing(code: Int, data: Parcel, reply: Parcel, flags: Int): Boolean {
        when (code) {
            IBinder.INTERFACE_TRANSACTION -> {
                reply.writeString("com.huawei.wearengine.p2p.P2pPingCallback")
                return true
            }

            IBinder.FIRST_CALL_TRANSACTION -> {
                data.enforceInterface("com.huawei.wearengine.p2p.P2pPingCallback")
                // The int argument is read and ignored; the ping is answered by resending the
                // current connection state.
                data.readInt()
                val manager = (target as WatchMessageHandler).manager
                val logTree = Log2.tree
                logTree.tag("HuaweiWatchManager")
                logTree.log("pingDevice")
                manager.sendWatchState(manager.connectionState.value)
                reply.writeNoException()
                return true
            }

            else -> return super.onTransact(code, data, reply, flags)
        }
    }

    private fun handleP2pSend(code: Int, data: Parcel, reply: Parcel, flags: Int): Boolean {
        when (code) {
            IBinder.INTERFACE_TRANSACTION -> {
                reply.writeString("com.huawei.wearengine.p2p.P2pSendCallback")
                return true
            }

            IBinder.FIRST_CALL_TRANSACTION -> {
                data.enforceInterface("com.huawei.wearengine.p2p.P2pSendCallback")
                // The three send-callback methods each read one argument (an int, a long, a
                // string) and are acknowledged by the shared writeNoException below.
                data.readInt()
                target as LocalSocketBitmapPool
            }

            2 -> {
                data.enforceInterface("com.huawei.wearengine.p2p.P2pSendCallback")
                data.readLong()
                target as LocalSocketBitmapPool
            }

            3 -> {
                data.enforceInterface("com.huawei.wearengine.p2p.P2pSendCallback")
                data.readString()
                target as LocalSocketBitmapPool
            }

            else -> return super.onTransact(code, data, reply, flags)
        }
        reply.writeNoException()
        return true
    }

    // The Room invalidation-service kind (Room's private MultiInstanceInvalidationService fields) is left out.

    private fun getCheckedFilePath(fileName: String?): String? {
        // Returns the canonical path of fileName inside filesDir/WearEngine. It returns an empty
        // string when there is no context, when the base cannot be resolved, or when the result
        // escapes the base. For example, "../x" builds filesDir/WearEngine/../x, which resolves to
        // filesDir/x, fails the prefix test and yields an empty string.
        val context = AppContext.context
        if (context == null) {
            UiHelper.logError("WearEngineFileUtil", "getCheckedFilePath context is null")
            return ""
        }
        val basePath: String = try {
            "${context.getFilesDir().canonicalPath}${File.separator}WearEngine"
        } catch (e: IOException) {
            UiHelper.logError("WearEngineFileUtil", "getCanonicalPath IOException")
            return ""
        }
        // fileName is joined as given, and a null name becomes the literal text "null" through the
        // string template.
        val path = "$basePath${File.separator}$fileName"
        if (TextUtils.isEmpty(path)) {
            UiHelper.logError("WearEngineFileUtil", "createFileFromPfd path is invalid")
            return ""
        }
        var resolved: String?
        try {
            // canonicalPath resolves ".." segments and symbolic links, so the prefix test below
            // compares the real location.
            resolved = File(path).canonicalPath
        } catch (e: IOException) {
            UiHelper.logError("WearEngineFileUtil", "getCheckedFilePath IOException")
            // After an IOException the prefix test is skipped and null is returned. Callers check
            // with TextUtils.isEmpty, which treats null the same as an empty string.
            resolved = null
        }
        // The separator is appended before startsWith so a sibling such as WearEngineX does not
        // pass as inside WearEngine. A name that resolves to the base directory itself is also
        // rejected.
        if (resolved != null && !resolved.startsWith(basePath + File.separator)) {
            UiHelper.logError("WearEngineFileUtil", "getCheckedFilePath path is outside base directory")
            return ""
        }
        return resolved
    }

    private fun createFileFromPfd(fileName: String?, fileDescriptor: ParcelFileDescriptor?): File? {
        // Holding the AppContext class monitor makes concurrent receptions copy one file at a
        // time. Any other code that locks the same class object waits on them too.
        synchronized(AppContext::class.java) {
            if (TextUtils.isEmpty(fileName)) {
                UiHelper.logError("WearEngineFileUtil", "createFileFromPfd fileName is invalid")
                AppContext.closeQuietly(fileDescriptor)
                return null
            }
            // A null descriptor returns at once; there is no stream to close.
            if (fileDescriptor == null) {
                UiHelper.logError("WearEngineFileUtil", "createFileFromPfd fileDescriptor is null")
                return null
            } else {
                val canonicalPath = getCheckedFilePath(fileName)
                if (TextUtils.isEmpty(canonicalPath)) {
                    UiHelper.logError("WearEngineFileUtil", "createFileFromPfd path is invalid")
                    AppContext.closeQuietly(fileDescriptor)
                    return null
                } else {
                    var outputStream: BufferedOutputStream? = null
                    var inputStream: BufferedInputStream? = null
                    try {
                        // If createDestFile gives null, the method returns early, and the finally
                        // block still closes the descriptor.
                        val file = AppContext.createDestFile(canonicalPath)
                        if (file == null) {
                            UiHelper.logError("WearEngineFileUtil", "createFileFromPfd dest file is null")
                            return null
                        } else {
                            val fd = fileDescriptor.fileDescriptor
                            if (fd != null && fd.valid()) {
                                inputStream = BufferedInputStream(FileInputStream(fd))
                                // Copies in 2048-byte chunks; for example, a 5000-byte source
                                // whose reads fill the buffer is written as 2048, 2048 and 904
                                // bytes. The first read happens before the output stream is
                                // opened, so an empty source leaves the created file untouched.
                                val buffer = ByteArray(2048)
                                var bytesRead = inputStream.read(buffer)
                                if (bytesRead == -1) {
                                    UiHelper.logWarning("WearEngineFileUtil", "inputStream is empty, do not write file")
                                    return file
                                } else {
                                    outputStream = BufferedOutputStream(FileOutputStream(file))
                                    while (bytesRead != -1) {
                                        outputStream.write(buffer, 0, bytesRead)
                                        bytesRead = inputStream.read(buffer)
                                    }
                                    outputStream.flush()
                                    return file
                                }
                            } else {
                                // An invalid descriptor still returns the created file, but with
                                // nothing copied into it.
                                UiHelper.logWarning("WearEngineFileUtil", "fd is invalid")
                                return file
                            }
                        }
                    } catch (e: IOException) {
                        // Both catch blocks only log, and control then reaches the final return
                        // null.
                        UiHelper.logError("WearEngineFileUtil", "createFileFromPfd IOException")
                    } catch (e: Exception) {
                        UiHelper.logError("WearEngineFileUtil", "createFileFromPfd Exception")
                    } finally {
                        // Runs on every exit from the try, including the early returns, so the
                        // descriptor and both streams are always closed. closeQuietly accepts the
                        // streams that are still null.
                        AppContext.closeQuietly(inputStream)
                        AppContext.closeQuietly(outputStream)
                        AppContext.closeQuietly(fileDescriptor)
                    }
                    // Reached only after one of the catch blocks has run.
                    return null
                }
            }
        }
    }

    companion object {
        /**
         * These values are private dispatch keys used only by onTransact's when; they are never
         * written to a parcel.
         */
        private const val TYPE_SERVICE_CONNECT = 1
        private const val TYPE_AUTH_LISTENER = 0
        private const val TYPE_MONITOR_DATA = 2
        private const val TYPE_RECEIVER = 3
        private const val TYPE_P2P_PING = 4
        private const val TYPE_P2P_SEND = 5
    }
}
