// Minified SQLDelight coroutines name: a.b_2 is app.cash.sqldelight.coroutines.FlowQueryKt.
package a

import app.cash.sqldelight.Query
import app.cash.sqldelight.coroutines.mapToOneOrNull
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

object b_2 {
    // H is mapToOneOrNull: a query without a row emits null.
    fun <T : Any> H(flow: Flow<Query<T>>, context: CoroutineContext): Flow<T?> = flow.mapToOneOrNull(context)
}
