/*
 * Performs the source's action with a SourceAction built with 1 and returns its result.
 */
package app.stream

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.actionLambda(
    source: StreamSource
): Any? = source.perform(SourceAction(source, 1)).result
