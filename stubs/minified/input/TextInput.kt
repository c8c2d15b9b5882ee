// Invented names for ui-text input: VisualTransformation and its None.
package input

typealias VisualTransformation = androidx.compose.ui.text.input.VisualTransformation

object VisualTransformations {
    @JvmField val None: androidx.compose.ui.text.input.VisualTransformation = androidx.compose.ui.text.input.VisualTransformation.None
}
