// Minified names of ui pointer input.
package E0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

typealias v_2 = PointerInputScope

object E_2 {
    /** pointerInput(key1, block). */
    @JvmStatic
    fun a(modifier: Modifier, key1: Any?, block: PointerInputEventHandler): Modifier = modifier.pointerInput(key1, block)
}

typealias r_2 = androidx.compose.ui.input.pointer.PointerInputChange

/** PointerInputChange.consume(). */
fun androidx.compose.ui.input.pointer.PointerInputChange.a() = consume()
