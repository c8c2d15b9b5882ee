// Invented name for a paged flow whose items each pass through transform on the way (paging's PagingData.map), buffered.
package app.flow2

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.map

fun <T : Any> MappedFlow(flow: Flow<PagingData<T>>, transform: (T) -> Any?, bufferCapacity: Int): Flow<PagingData<T>> =
    flow.map { page -> page.map { item -> transform(item); item } }.buffer(bufferCapacity)
