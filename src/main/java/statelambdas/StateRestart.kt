package statelambdas

import androidx.compose.runtime.Composer
import app.content2.ContentState
import callbacks.Action1
import com.bumptech.glide.d_2
import layout.InnerPadding

/** Restarts d_2's explore content (kind 8, j: the continent chips over the countries) when its scope is invalidated. */
class StateRestart(
    private val changed: Int,
    private val kind: Int,
    private val content: ContentState?,
    private val innerPadding: InnerPadding?,
    private val eventHandler: Action1?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        d_2.j(content, innerPadding, eventHandler, composer, Z.c_2.k(changed or 1))
    }
}
