/*
 * Emits one status that holds a snapshot list of every adapter status the initializer currently
 * has.
 */
package com.soltebex.initialization

import adapters.AdaptersInitializer
import com.soltebex.models.BlueStackInitializationStatus
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BlueStackInitializationStatus>.InitializationStatusFlow(
    initializer: AdaptersInitializer
) {
    // The map's values are copied into a new list, so entries added later are not included.
    BlueStackInitializationStatus(
        initializer.initializationStatus.values.toList()
    ).let {
        emit(it)
    }
}
