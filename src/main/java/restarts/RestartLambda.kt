package restarts

import androidx.compose.runtime.Composer
import callbacks.Action0
import com.bumptech.glide.d_2
import layout.InnerPadding

/** Restarts d_2's export screen (kind 1, d) or its list (kind 2, b) with its argument when its scope is invalidated. */
class RestartLambda(private val value: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = Z.c_2.k(changed or 1)
        if (kind == 1) {
            d_2.d(value as Action0, composer, flags)
        } else {
            d_2.b(value as InnerPadding?, composer, flags)
        }
    }
}
