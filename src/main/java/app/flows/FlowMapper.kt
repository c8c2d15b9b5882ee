package app.flows

/** Marks "no value collected yet" in this package's running-reduce collectors. */
object FlowMapper {
    @JvmField
    val NO_VALUE = Any()
}
