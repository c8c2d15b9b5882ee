// Minified runtime-saveable names: SaverKt, SaveableStateRegistryKt, SaveableStateRegistry.
package i0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver

typealias i_2 = SaveableStateRegistry

object m {
    @JvmField
    val a: Saver<Any?, Any> = autoSaver()
}

object k_2 {
    @JvmField
    val a: ProvidableCompositionLocal<SaveableStateRegistry?> = LocalSaveableStateRegistry
}
