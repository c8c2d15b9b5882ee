// Minified name of Compose's Composer (runtime); the obfuscated members forward to the real ones
// (shared/reference/minified-compose.md §2).
@file:OptIn(InternalComposeApi::class)
@file:JvmName("ComposerForwarders")

package Z

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

typealias o_2 = Composer

/** ComposerImpl.end(isNode): a node ends with endNode(), a group with endReplaceGroup(). */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun <T> Composer.j(key: CompositionLocal<T>): T = consume(key)

fun Composer.f(value: Any?): Boolean = changed(value)

fun Composer.g(value: Boolean): Boolean = changed(value)

fun Composer.d(value: Int): Boolean = changed(value)

fun Composer.e(value: Long): Boolean = changed(value)

fun Composer.c(value: Float): Boolean = changed(value)

fun Composer.h(value: Any?): Boolean = changedInstance(value)

fun Composer.W(key: Int) = startReplaceGroup(key)

fun Composer.X(key: Int) = startReplaceableGroup(key)

fun Composer.Y(key: Int): Composer = startRestartGroup(key)

fun Composer.r(): ScopeUpdateScope? = endRestartGroup()

fun Composer.I(): Any? = rememberedValue()

fun Composer.h0(value: Any?) = updateRememberedValue(value)

/** ComposerImpl.nextSlot / updateValue, as an inlined changed(Char) uses them. */
fun Composer.A(): Any? = rememberedValue()

fun Composer.i0(value: Any?) = updateRememberedValue(value)

fun Composer.Q() = skipToGroupEnd()

fun Composer.x(): Boolean = skipping

fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.a0() = startReusableNode()

fun <T> Composer.k(factory: () -> T) = createNode(factory)

fun Composer.k0() = useNode()

fun Composer.S() = startDefaults()

fun Composer.q() = endDefaults()

fun Composer.w(): Boolean = defaultsInvalid

/** shouldExecute with its two arguments in the minified order. */
fun Composer.N(invalidatedFlags: Int, parametersChanged: Boolean): Boolean =
    shouldExecute(parametersChanged, invalidatedFlags)

val Composer.O: Boolean get() = inserting

val Composer.P: Int get() = compoundKeyHash
