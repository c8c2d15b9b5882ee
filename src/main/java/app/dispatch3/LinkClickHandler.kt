package app.dispatch3

/** Click on a link of the terms text (ComposeLambda 1): tag "tos" opens the terms, "pp" the privacy policy. */
class LinkClickHandler(
    private val kind: Int,
    private val onTerms: () -> Unit,
    private val onPrivacy: () -> Unit,
) : (Any?) -> Unit {
    override fun invoke(tag: Any?) {
        when (tag) {
            "tos" -> onTerms()
            "pp" -> onPrivacy()
        }
    }
}
