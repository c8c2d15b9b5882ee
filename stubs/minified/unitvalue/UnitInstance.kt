// Invented name for the holder of Kotlin's Unit instance.
package unitvalue

object UnitInstance {
    @JvmField val value: Unit = Unit
}
