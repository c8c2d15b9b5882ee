// Invented package futures: Guava's ListenableFuture and Futures, WorkManager's SettableFuture.
package futures

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

typealias ListenableFuture<V> = com.google.common.util.concurrent.ListenableFuture<V>

typealias ResultFuture = androidx.work.impl.utils.futures.SettableFuture<Any?>

/** Futures.immediateFuture. */
object ReadyFutures {
    @JvmStatic
    fun <V> immediate(value: V): ListenableFuture<V> = Futures.immediateFuture(value)
}
