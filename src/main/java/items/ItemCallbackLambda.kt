package items

/** Kind 2: a settings entry's switch turned off: the entry's action with false. */
class ItemCallbackLambda(
    private val kind: Int,
    private val onAction: Function1<*, *>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onAction as (Boolean) -> Any?)(false)
    }
}
