/*
 * A setting toggle whose public constructor always sets enabled to true, so only checked and
 * onClick vary.
 */
package menu

data class AlwaysEnabledToggleItem private constructor(
    val checked: Boolean,
    val enabled: Boolean,
    val onClick: () -> Unit
) : SettingItem {
    constructor(checked: Boolean, onClick: () -> Unit) : this(checked, true, onClick)

    override fun toString(): String =
        "Toggle(checked=$checked, enabled=$enabled, onClick=$onClick)"
}
