/*
 * Performs a SourceAction built with 0 on the source and returns its result.
 */
package app.stream

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.sourceLambda(
    source: StreamSource
): Any? = source.perform(SourceAction(source, 0)).result
