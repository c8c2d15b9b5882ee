/*
 * Resolves one optional dependency from a host context. Variant 0 treats the host as the media
 * library service and asks for AnalyticsTracker. Any other variant treats the host as MainActivity
 * and asks for SpotifyAuthLauncher.
 */
package app.media.bootstrap

import Vh.a
import analytics.AnalyticsTracker
import android.content.ContextWrapper
import app.auth.spotify.SpotifyAuthLauncher
import com.norrelor.android.media.NorrelorMediaLibraryService
import com.norrelor.android.norrelor.MainActivity

class OptionalServiceLookup(val host: ContextWrapper, val variant: Int) : () -> Any? {
    // Yields null when the dependency cannot be resolved.
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                // The cast sits inside the try, so a host of the wrong type also yields null
                // instead of throwing a ClassCastException.
                try {
                    return X7.a0_2.q(host as NorrelorMediaLibraryService).a(null, null, AnalyticsTracker::class)
                } catch (e: Exception) {
                    return null
                }
            }
            else -> {
                try {
                    return X7.a0_2.q(host as MainActivity).a(null, null, SpotifyAuthLauncher::class)
                } catch (e: Exception) {
                    return null
                }
            }
        }
    }
}
