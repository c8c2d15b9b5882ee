package callbacks

/** Kind 6: a settings entry's switch turned on: the entry's action with true, then its click. */
class CallbackLambda(
    private val kind: Int,
    private val onAction: Function1<*, *>,
    private val onClick: Function0<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onAction as (Boolean) -> Any?)(true)
        onClick()
    }
}
