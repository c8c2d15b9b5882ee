// Invented host screens.Screens: toExtras is koin-core-viewmodel's Android Bundle.toExtras(owner)
// (C0.c_2.R makes the same calls on the public lifecycle API).
package screens

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object Screens {
    @JvmStatic
    fun toExtras(bundle: Bundle, owner: ViewModelStoreOwner): CreationExtras? = C0.c_2.R(bundle, owner)
}
