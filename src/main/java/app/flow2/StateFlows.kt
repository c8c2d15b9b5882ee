package app.flow2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/** The state's non-null values, mapped; a repeated result is not emitted again. */
fun <T : Any, R> StateFlow<T?>.mapState(transform: (T) -> R): Flow<R> =
    filterNotNull().map { transform(it) }.distinctUntilChanged()
