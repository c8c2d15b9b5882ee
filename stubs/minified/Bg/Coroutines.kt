// Minified Kotlin names: Bg.* are kotlin.coroutines types.
package Bg

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias Continuation = kotlin.coroutines.Continuation<Any?>

typealias f_2 = kotlin.coroutines.Continuation<Any?>

typealias m = kotlin.coroutines.Continuation<Any?>

typealias i_2 = CoroutineContext.Element

typealias k_2 = CoroutineContext

typealias h_2 = ContinuationInterceptor

object l_2 {
    @JvmField
    val a: EmptyCoroutineContext = EmptyCoroutineContext
}

object g_2 {
    @JvmField
    val a: ContinuationInterceptor.Key = ContinuationInterceptor.Key
}

// The dispatcher keys' safe casts (their private lambdas): the element looked up under the key.
@OptIn(ExperimentalStdlibApi::class)
fun kotlinx.coroutines.CoroutineDispatcher.Key.a(element: CoroutineContext.Element): kotlinx.coroutines.CoroutineDispatcher? =
    element[kotlinx.coroutines.CoroutineDispatcher]

@OptIn(ExperimentalStdlibApi::class)
fun kotlinx.coroutines.ExecutorCoroutineDispatcher.Key.a(element: CoroutineContext.Element): kotlinx.coroutines.ExecutorCoroutineDispatcher? =
    element[kotlinx.coroutines.ExecutorCoroutineDispatcher]

// CombinedContext(left, element) (internal): the context with the element added on the right,
// which CoroutineContext.plus builds.
fun e_2(left: CoroutineContext, element: CoroutineContext.Element): CoroutineContext = left + element
