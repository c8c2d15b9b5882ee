/*
 * Runs the adapter initialization flow in this scope and passes each emitted result to the
 * listener. It then cancels the scope once collection ends or fails.
 */
package com.soltebex.initialization

import adapters.AdaptersInitializer
import android.content.Context
import com.zalnelia.bluestack.internal.initialization.InitializationListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal suspend fun CoroutineScope.InitializeAdaptersCoroutine(
    initializer: AdaptersInitializer,
    context: Context,
    adapters: List<AdapterInitializer>,
    onCompletion: InitializationListener) {

    try {
        initializer
            .initialize(context, adapters)
            .collect(onCompletion::onInitializationComplete)
    } finally {
        // This sits in finally, so the scope is cancelled after success, after an exception and
        // after cancellation.
        cancel()
    }
}
