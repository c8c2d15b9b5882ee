/*
 * A toggleable setting with checked and enabled flags and a click action, printed as Toggle.
 */
package menu

data class ToggleItem(
    val checked: Boolean,
    val enabled: Boolean,
    val onClick: () -> Unit
) : ToggleableItem {
    override fun toString(): String =
        "Toggle(checked=$checked, enabled=$enabled, onClick=$onClick)"
}
