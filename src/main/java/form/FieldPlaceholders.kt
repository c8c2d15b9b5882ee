package form

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import minified.composeWith

/** GeneralUtils.ShowLabeledTextField's placeholder: the number field's empty value, 0. */
object FieldPlaceholders {
    @JvmField
    val placeholder: (Composer, Int) -> Unit = { composer, _ -> composeWith(composer) { Text("0") } }
}
