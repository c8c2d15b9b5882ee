// Invented name for the placement of a loading indicator's box (ModifierUtils.wrap): its content
// wrapped at the centre, as foundation-layout's wrapContentSize places it.
package loading

import androidx.compose.ui.Alignment

enum class LoadingStyle(val alignment: Alignment) {
    DEFAULT(Alignment.Center),
}
