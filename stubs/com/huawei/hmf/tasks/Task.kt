// Stand-in for Huawei's com.huawei.hmf.tasks (Task, Tasks and their listeners), which Wear Engine
// calls return; served only by Huawei's own repository.
package com.huawei.hmf.tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.Executors

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}

/** The outcome of one background call; listeners run on the main thread, also when added late. */
class Task<T> {
    private val main = Handler(Looper.getMainLooper())
    private val successListeners = mutableListOf<OnSuccessListener<in T>>()
    private val failureListeners = mutableListOf<OnFailureListener>()
    private var done = false
    private var result: T? = null
    private var exception: Exception? = null

    fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> {
        synchronized(this) {
            if (!done) {
                successListeners.add(listener)
                return this
            }
        }
        if (exception == null) main.post { @Suppress("UNCHECKED_CAST") listener.onSuccess(result as T) }
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> {
        synchronized(this) {
            if (!done) {
                failureListeners.add(listener)
                return this
            }
        }
        exception?.let { e -> main.post { listener.onFailure(e) } }
        return this
    }

    internal fun complete(value: T?, error: Exception?) {
        synchronized(this) {
            result = value
            exception = error
            done = true
        }
        main.post {
            @Suppress("UNCHECKED_CAST")
            if (error == null) successListeners.forEach { it.onSuccess(value as T) } else failureListeners.forEach { it.onFailure(error) }
        }
    }
}

object Tasks {
    private val executor = Executors.newCachedThreadPool()

    /** Runs [callable] off the main thread; its value or exception completes the task. */
    @JvmStatic
    fun <T> callInBackground(callable: Callable<T>): Task<T> {
        val task = Task<T>()
        executor.execute {
            try {
                task.complete(callable.call(), null)
            } catch (e: Exception) {
                task.complete(null, e)
            }
        }
        return task
    }
}
