package shared

/** A callback that needs nothing captured; kind 24 is the radio's seek bar's, which a live stream ignores. */
class StaticCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}
