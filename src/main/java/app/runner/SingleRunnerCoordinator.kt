package app.runner

import android.content.Context
import app.concurrent.RunnerExecutors
import app.flows.RunnerCancellation
import app.singlerunner.SingleRunner
import app.task.DispatchRunnable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/**
 * Serves one of two roles, depending on the constructor used:
 * a job slot for a [SingleRunner], guarded by a mutex, or a shared version
 * that is pushed to registered listeners. Use [getInstance] for the listener role.
 */
class SingleRunnerCoordinator {

    // The single runner, or the executor of the listener role.
    private val runnerOrExecutor: Any
    // The mutex, or the listener list of the listener role.
    private val guardOrListeners: Any
    // The held job, or the lock of the listener role.
    private var lockOrHolder: Any? = null
    private var currentVersion: Int = 0
    private var isCancelled: Boolean = false

    constructor(singleRunner: SingleRunner, isCancelled: Boolean) {
        runnerOrExecutor = singleRunner
        this.isCancelled = isCancelled
        guardOrListeners = Mutex()
    }

    constructor(context: Context) {
        runnerOrExecutor = RunnerExecutors.backgroundExecutor()
        guardOrListeners = CopyOnWriteArrayList<VersionListener>()
        lockOrHolder = Any()
        currentVersion = 0
        (runnerOrExecutor as Executor).execute(DispatchRunnable(21, this, context))
    }

    fun getVersion(): Int {
        // Only valid in the listener role, where lockOrHolder is the plain lock object set by the
        // context constructor.
        synchronized(lockOrHolder!!) {
            return currentVersion
        }
    }

    /**
     * Replaces the held job with [newJob] unless an active held job has a higher
     * version, or the same version while [isCancelled] is false. Any previously held
     * job is cancelled and joined first. Returns false when [newJob] is not taken.
     */
    suspend fun replaceJob(newVersion: Int, newJob: Job): Boolean {
        val guard = guardOrListeners as Mutex
        guard.lock()
        try {
            // In the job-slot role lockOrHolder is either the held Job or null.
            val existingJob = lockOrHolder as Job?
            if (existingJob != null && existingJob.isActive) {
                val currentVer = this.currentVersion
                // For an active job at version 3: newVersion 4 is taken, 2 is refused, and 3 is
                // taken only when isCancelled is true.
                if (currentVer >= newVersion) {
                    if (currentVer != newVersion || !this.isCancelled) {
                        return false
                    }
                }
            }
            // Inactive held jobs are also cancelled and joined. Joining under the mutex means the
            // old job has finished before the new one is recorded.
            if (existingJob != null) {
                val cancellation = RunnerCancellation(runnerOrExecutor as SingleRunner)
                existingJob.cancel(cancellation)
                existingJob.join()
            }
            lockOrHolder = newJob
            currentVersion = newVersion
            return true
        } finally {
            guard.unlock()
        }
    }

    /**
     * Clears the held job if it is [job].
     */
    suspend fun releaseJob(job: Job) {
        val guard = guardOrListeners as Mutex
        guard.lock()
        try {
            val currentRunner = this.lockOrHolder as Job?
            if (currentRunner === job) {
                lockOrHolder = null
            }
        } finally {
            guard.unlock()
        }
    }

    fun updateVersion(version: Int) {
        val listeners = guardOrListeners as CopyOnWriteArrayList<VersionListener>
        // This first pass drops listeners whose referent has been collected. CopyOnWriteArrayList
        // iterates a snapshot, so removing inside the loop does not throw.
        val iterator = listeners.iterator()
        while (iterator.hasNext()) {
            val weakRef = iterator.next()
            if (weakRef.reference.get() == null) {
                listeners.remove(weakRef)
            }
        }
        val pending = synchronized(lockOrHolder!!) {
            // isCancelled starts false in this role, so the first call always notifies. Later
            // calls with an unchanged version return without notifying.
            if (this.isCancelled && this.currentVersion == version) {
                return
            }
            this.isCancelled = true
            this.currentVersion = version
            // The iterator is a snapshot taken under the lock. Listeners added after this point
            // miss this version.
            listeners.iterator()
        }

        // Each listener is notified on its own executor.
        while (pending.hasNext()) {
            val weakRef = pending.next()
            weakRef.executor.execute(com.soltebex.sdk.perf.view.a_2(weakRef, 7))
        }
    }

    companion object {
        var singletonInstance: SingleRunnerCoordinator? = null

        /**
         * Synchronized so that two first callers cannot each construct an instance and queue a
         * dispatch.
         */
        @Synchronized
        fun getInstance(context: Context): SingleRunnerCoordinator {
            if (singletonInstance == null) {
                singletonInstance = SingleRunnerCoordinator(context)
            }
            return singletonInstance!!
        }
    }
}
