// Minified host Mg.a_2 (merged): ui.res stringResource, material3 Button, ui.window Dialog, core-ktx bundleOf, kotlin roundToInt.
package Mg

import android.os.Bundle
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.os.bundleOf
import minified.composeValue
import minified.composeWith
import minified.isDefault
import kotlin.math.roundToInt

object a_2 {
    /** stringResource(id). */
    @JvmStatic
    fun I(id: Int, composer: Composer): String = composeValue(composer) { stringResource(id) }

    /** stringResource(id, formatArgs). */
    @JvmStatic
    fun J(id: Int, formatArgs: Array<Any?>, composer: Composer): String =
        composeValue(composer) { @Suppress("UNCHECKED_CAST") stringResource(id, *(formatArgs as Array<Any>)) }

    /** Dialog(onDismissRequest, properties, content) with its `$default` mask. */
    @JvmStatic
    fun b(
        onDismissRequest: Function0<*>,
        properties: DialogProperties?,
        content: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composeWith(composer) {
        // Unlike a compiled Compose call, changed is ignored and content always gets 0 as its
        // changed flags; a null properties falls back to DialogProperties(), as a set default bit
        // does.
        Dialog(
            { onDismissRequest() },
            if (default.isDefault(1) || properties == null) DialogProperties() else properties,
        ) { content(currentComposer, 0) }
    }

    /** A material3 Button labelled [text], with its `$default` mask (bit 2: enabled). */
    @JvmStatic
    fun g(text: String, modifier: Modifier, enabled: Boolean, onClick: Function0<*>, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { Button({ onClick() }, modifier, if (default.isDefault(2)) true else enabled) { Text(text) } }

    /** bundleOf(pairs). */
    @JvmStatic
    fun n(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /** kotlin.math.roundToInt. */
    @JvmStatic
    fun G(value: Float): Int = value.roundToInt()
}
