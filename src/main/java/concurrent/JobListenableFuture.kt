/*
 * Adapts either a coroutine job or a FutureOwner into a ListenableFuture by delegating to one of
 * two future types chosen at construction. The kind field records which constructor ran: 1 for a
 * CompletableJob backed by a ValueFuture, 0 for a FutureOwner backed by a ResolvableFuture. Every
 * method switches on kind to cast the delegate. In the job case the job's completion pushes
 * cancellation or failure into the delegate; in the owner case a successful cancel clears the
 * owner's state.
 */
package concurrent

import futures.ListenableFuture
import valuefutures.CancelledValue
import valuefutures.ValueFuture
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableJob

class JobListenableFuture : ListenableFuture<Any?> {

    /**
     * Either a [ValueFuture] or a [ResolvableFuture], depending on [kind].
     */
    val delegate: ListenableFuture<Any?>
    /**
     * Holds the CompletableJob when kind is 1 and a WeakReference to the FutureOwner when kind is
     * 0.
     */
    val jobToCancel: Any?

    val kind: Int

    constructor(job: CompletableJob) {
        this.kind = 1

        this.jobToCancel = job
        this.delegate = ValueFuture<Any?>()
        // A normal completion (null cause) sets nothing here; a CancellationException cancels the
        // delegate and any other cause fails it with that cause.
        job.invokeOnCompletion { cause ->
            if (cause is CancellationException) {
                (this.delegate as ValueFuture<Any?>).cancel(true)
            } else if (cause != null) {
                (this.delegate as ValueFuture<Any?>).setException(cause)
            }
        }
    }

    constructor(job: FutureOwner) {
        this.kind = 0

        this.delegate = ResolvableFuture<Any?>(this)
        // A weak reference does not keep the owner reachable; once it is collected, cancel gets
        // null from it.
        this.jobToCancel = WeakReference(job)
    }

    override fun get(): Any? {
        return when (this.kind) {
            0 ->
                (this.delegate as ResolvableFuture<Any?>).get()
            else ->
                (this.delegate as ValueFuture<Any?>).get()
        }
    }

    override fun get(timeout: Long, unit: TimeUnit): Any? {
        return when (this.kind) {
            0 ->
                (this.delegate as ResolvableFuture<Any?>).get(timeout, unit)
            else ->
                (this.delegate as ValueFuture<Any?>).get(timeout, unit)
        }
    }

    override fun addListener(listener: Runnable, executor: Executor) {
        return when (this.kind) {
            0 ->
                (this.delegate as ResolvableFuture<Any?>).addListener(listener, executor)
            else -> (this.delegate as ValueFuture<Any?>).addListener(listener, executor)
        }
    }

    override fun isCancelled(): Boolean {
        return when (this.kind) {
            0 ->
                (this.delegate as ResolvableFuture<Any?>).value is FutureCancellation
            else -> (this.delegate as ValueFuture<Any?>).value is CancelledValue
        }
    }

    override fun isDone(): Boolean {
        return when (this.kind) {
            0 ->
                (this.delegate as ResolvableFuture<Any?>).isDone()
            else -> (this.delegate as ValueFuture<Any?>).isDone()
        }
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        return when (this.kind) {
            0 -> {
                val job = (this.jobToCancel as WeakReference<FutureOwner>).get()
                val cancelled = (this.delegate as ResolvableFuture<Any?>).cancel(mayInterruptIfRunning)
                // Only a cancel that took effect clears the owner's tag and future and completes
                // its cancellationFuture with null; if the owner is gone, only the delegate is
                // cancelled.
                if (cancelled) {
                    job?.run {
                        tag = null
                        future = null
                        cancellationFuture.set(null)
                    }
                }
                cancelled
            }
            else ->
                (this.delegate as ValueFuture<Any?>).cancel(mayInterruptIfRunning)
        }
    }

    override fun toString(): String {
        return when (this.kind) {
            0 -> this.delegate.toString()
            else ->
                super.toString()
        }
    }
}
