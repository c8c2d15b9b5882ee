package app.media.bootstrap

import Vh.a
import app.config.NorrelorConfig
import autoplay.SessionSource
import com.norrelor.android.media.NorrelorMediaSessionService

/**
 * Variant 0 requests NorrelorConfig; every other value requests SessionSource, so there are only
 * two lookups.
 */
class SessionServiceLookup(val service: NorrelorMediaSessionService, val variant: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (variant) {
            0 -> return X7.a0_2.q(service).a(null, null, NorrelorConfig::class)
            else -> return X7.a0_2.q(service).a(null, null, SessionSource::class)
        }
    }
}
