// Minified host C0.c_2: R is koin-core-viewmodel's Android Bundle.toExtras(owner). The registry
// here serves only that library's JVM variant, whose Bundle is another type, so R makes the same
// calls on the public lifecycle API. j is material3's Button with its colours and padding.
package C0

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistryOwner
import minified.asColor
import minified.composeWith
import minified.isDefault

object c_2 {
    /** Bundle.toExtras(owner): the bundle as default arguments; null when it is empty. */
    @JvmStatic
    fun R(bundle: Bundle, owner: ViewModelStoreOwner): CreationExtras? =
        if (bundle.keySet().isEmpty()) null else runCatching {
            MutableCreationExtras().apply {
                set(DEFAULT_ARGS_KEY, bundle)
                set(VIEW_MODEL_STORE_OWNER_KEY, owner)
                set(SAVED_STATE_REGISTRY_OWNER_KEY, owner as SavedStateRegistryOwner)
            }
        }.getOrNull()

    /** Button(onClick, modifier, enabled, colors = buttonColors(containerColor, contentColor), contentPadding) with the `$default` mask. */
    @JvmStatic
    fun j(
        modifier: Modifier?,
        containerColor: Long,
        contentColor: Long,
        contentPadding: PaddingValues?,
        enabled: Boolean,
        onClick: Function0<*>,
        content: Function3<RowScope, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composeWith(composer) {
        val colors = ButtonDefaults.buttonColors()
        Button(
            { onClick() },
            if (default.isDefault(0) || modifier == null) Modifier else modifier,
            if (default.isDefault(4)) true else enabled,
            colors = ButtonDefaults.buttonColors(
                if (default.isDefault(1)) colors.containerColor else containerColor.asColor(),
                if (default.isDefault(2)) colors.contentColor else contentColor.asColor(),
            ),
            contentPadding = if (default.isDefault(3) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
        ) { content(this, currentComposer, 0) }
    }
}
