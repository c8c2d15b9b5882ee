/*
 * A setting entry that carries only a text string, printed as Text.
 */
package menu

data class TextItem(
    val text: String
) : SettingItem {
    override fun toString(): String = "Text(text=$text)"
}
