package components

/** Kind 7: a promotion card's action, handed on to the list's action callback. */
class ComponentCallbackLambda(
    private val kind: Int,
    private val onAction: Function1<*, *>,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (onAction as (Any?) -> Any?)(value)
    }
}
