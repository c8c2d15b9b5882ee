/*
 * A setting entry holding only a redirect action, printed as Redirection.
 */
package menu

data class RedirectItem(
    val redirect: () -> Unit
) : SettingItem {
    override fun toString(): String = "Redirection(redirect=$redirect)"
}
