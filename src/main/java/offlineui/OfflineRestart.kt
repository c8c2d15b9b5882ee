package offlineui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.offline3.ChaptersLoadedState
import callbacks.Action0
import callbacks.Action1
import com.bumptech.glide.d_2

/**
 * Restarts d_2.h (the offline page) with its arguments when its scope is invalidated, as
 * app.category.ReplayComposable's kind 1 does (that file is left out).
 */
class OfflineRestart(
    private val state: ChaptersLoadedState,
    private val innerPadding: PaddingValues,
    private val actionHandler: Action1,
    private val onNavigateToPlayer: Action0,
    private val onNavigateToHomePodcasts: Action0,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        d_2.h(state, innerPadding, actionHandler, onNavigateToPlayer, onNavigateToHomePodcasts, composer, Z.c_2.k(changed or 1))
    }
}
