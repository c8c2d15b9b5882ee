package screenrestart

import androidx.compose.runtime.Composer
import app.content2.ContentUiState
import callbacks.Action1
import com.bumptech.glide.d_2
import connection.ConnectionState
import layout.InnerPadding

/** Restarts d_2's explore tab (kind 5, g) with its arguments when its scope is invalidated. */
class RestartCall(
    private val state: ContentUiState,
    private val connectionStatus: ConnectionState,
    private val innerPadding: InnerPadding?,
    private val eventHandler: Action1,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        d_2.g(state, connectionStatus, innerPadding, eventHandler, composer, Z.c_2.k(changed or 1))
    }
}
