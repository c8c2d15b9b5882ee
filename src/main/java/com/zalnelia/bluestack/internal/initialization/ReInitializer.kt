/*
 * Reloads the config for sdkKey from the repository that AdIdProvider supplies. Only when that
 * load succeeds does it initialize ProgressIndicatorComposable with the config and a new
 * ConsentStore.
 */
package com.zalnelia.bluestack.internal.initialization

import consent.ConsentStore
import android.content.Context
import com.zalnelia.bluestack.AdIdProvider
import com.soltebex.util.MNGDebugLog
import com.zalnelia.bluestack.BlueStack as ProgressIndicatorComposable

internal suspend fun reInitialize(context: Context, sdkKey: String) {
	// Reload the SDK config
	val bs = AdIdProvider.getConfigRepository(context)
	val config = bs.loadConfig(sdkKey, context)
	// Try to initialize with the newly loaded config
	if (config.isSuccess) {
		ProgressIndicatorComposable.initialize(context,sdkKey, config.getOrThrow(), ConsentStore())
	}
	// A failed load is only logged here, so the failure never reaches the caller.
	config.exceptionOrNull()?.let {
		MNGDebugLog.e("ReInitializer", "Failed to re-initialize sdk: ${it.message}")
	}
}
