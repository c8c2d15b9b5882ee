/*
 * Resolves a dependency of the library service by class through X7.a0_2.q(service).a, passing null
 * for the first two arguments. Each invocation resolves again. Unlike OptionalServiceLookup, any
 * failure propagates to the caller.
 */
package app.media.bootstrap

import Vh.a
import app.config.NorrelorConfig
import autoplay.AutoplayController
import autoplay.ConfigProvider
import autoplay.SessionSource
import com.norrelor.android.media.NorrelorMediaLibraryService

/**
 * Variant picks the requested type: 0 AutoplayController, 1 ConfigProvider, 2 SessionSource. Any
 * other value falls back to NorrelorConfig.
 */
class ServiceLookup(val service: NorrelorMediaLibraryService, val variant: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (variant) {
            0 -> return X7.a0_2.q(service).a(null, null, AutoplayController::class)
            1 -> return X7.a0_2.q(service).a(null, null, ConfigProvider::class)
            2 -> return X7.a0_2.q(service).a(null, null, SessionSource::class)
            else -> return X7.a0_2.q(service).a(null, null, NorrelorConfig::class)
        }
    }
}
