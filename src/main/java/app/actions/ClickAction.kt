package app.actions

/** A click that runs [action] (ComposeLambda 7: the premium offer's button). */
class ClickAction(
    private val action: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = action()
}
