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
