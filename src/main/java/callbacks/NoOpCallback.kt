package callbacks

/** Kind 19: AppUiKt.TextInputField's remembered default onImeAction, which does nothing. */
class NoOpCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) = Unit
}
