/*
 * Builds one of the manager's lazily created values on request, chosen by kind: the audio manager,
 * a shared singleton, a handler task, a device session or an IPC connection holder. Kinds 1, 3 and
 * the fallback first point AppContext at the application context, and the last two create their
 * singletons at most once behind double-checked locks.
 */
package watch

import android.media.AudioManager
import android.os.Handler
import handlers.WatchHandlerTask
import wearconnection.ConnectionHolder
import wearconnection.IpcConnection
import wearcontext.AppContext
import brivaza.SingletonHolder
import wearp2p.DeviceSession

// kind escolhe qual dos valores preguiçosos do manager é criado.
class ServiceProvider(
    @JvmField val manager: HuaweiWatchManager,
    @JvmField val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val systemService = manager.context.getSystemService("audio")
                // The cast throws if the system returns no audio service.
                return systemService as AudioManager
            }
            1 -> {
                // Instala o contexto global da app antes de aceder ao singleton.
                AppContext.context = manager.context.applicationContext
                return SingletonHolder.holder
            }
            2 -> {
                val handler = manager.mainHandler
                // Each call makes a new WatchHandlerTask; nothing here caches it.
                return WatchHandlerTask(manager, handler)
            }
            3 -> {
                AppContext.context = manager.context.applicationContext
                // The outer check skips the lock once a session exists; the inner one stops a
                // thread that waited on the lock from making a second session.
                if (DeviceSession.instance == null) {
                    synchronized(DeviceSession::class.java) {
                        if (DeviceSession.instance == null) {
                            DeviceSession.instance = DeviceSession()
                        }
                    }
                }
                return DeviceSession.instance
            }
            else -> {
                // Any kind other than 0 to 3, negative values included, lands here.
                AppContext.context = manager.context.applicationContext
                if (ConnectionHolder.instance == null) {
                    synchronized(ConnectionHolder::class.java) {
                        if (ConnectionHolder.instance == null) {
                            val holder = ConnectionHolder()
                            if (IpcConnection.instance == null) {
                                synchronized(IpcConnection::class.java) {
                                    if (IpcConnection.instance == null) {
                                        IpcConnection.instance = IpcConnection()
                                    }
                                }
                            }
                            // The holder is stored in ConnectionHolder.instance only after its
                            // connection has been assigned.
                            holder.connection = IpcConnection.instance
                            ConnectionHolder.instance = holder
                        }
                    }
                }
                return ConnectionHolder.instance
            }
        }
    }
}

/** The manager's name for [ServiceProvider]. */
typealias WatchLazyInitializer = ServiceProvider
