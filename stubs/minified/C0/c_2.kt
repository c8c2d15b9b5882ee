// Minified host C0.c_2: R is koin-core-viewmodel's Android Bundle.toExtras(owner). The registry
// here serves only that library's JVM variant, whose Bundle is another type, so R makes the same
// calls on the public lifecycle API.
package C0

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistryOwner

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
}
