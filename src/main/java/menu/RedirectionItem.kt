/*
 * A toggleable redirect entry with enabled and indicator flags, printed with the same Redirection
 * label as RedirectItem.
 */
package menu

data class RedirectionItem(
    val enabled: Boolean,
    val showRedirectIndicator: Boolean,
    val redirect: () -> Unit
) : ToggleableItem {
    override fun toString(): String =
        "Redirection(enabled=$enabled, showRedirectIndicator=$showRedirectIndicator, redirect=$redirect)"
}
