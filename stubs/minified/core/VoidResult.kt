// Invented name for Kotlin's Unit; VoidResult.INSTANCE is Unit itself.
package core

typealias VoidResult = Unit

val Unit.INSTANCE: Unit get() = Unit
