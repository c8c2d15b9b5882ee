// Invented names for Compose's Composer (runtime) and the members the lowered code calls by
// names the real Composer lacks; each forwards to the real member.
@file:OptIn(InternalComposeApi::class)
@file:JvmName("ComposerForwarders")

package runtime

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

typealias Composer = androidx.compose.runtime.Composer

typealias UiComposer = androidx.compose.runtime.Composer

typealias ComposerCore = androidx.compose.runtime.Composer

typealias ComposerImpl = androidx.compose.runtime.Composer

typealias RestartScope = ScopeUpdateScope

typealias LocalsSnapshot = CompositionLocalMap

/** updateScope with a restart lambda compiled to Java, which implements the raw Function2. */
@Suppress("UNCHECKED_CAST")
fun ScopeUpdateScope.updateScope(block: Function2<*, *, *>) = updateScope(block as (androidx.compose.runtime.Composer, Int) -> Unit)

/** ComposerImpl.end(isNode): a node ends with endNode(), a group with endReplaceGroup(). */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.startGroup(key: Int) = startReplaceGroup(key)

fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

fun Composer.changedFlag(value: Boolean): Boolean = changed(value)

fun Composer.changedInt(value: Int): Boolean = changed(value)

fun Composer.changedLong(value: Long): Boolean = changed(value)

fun Composer.changedFloat(value: Float): Boolean = changed(value)

fun Composer.isSkipping(): Boolean = skipping

fun Composer.canSkip(): Boolean = skipping

fun Composer.skipRemaining() = skipToGroupEnd()

fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

fun Composer.isDefaultsInvalid(): Boolean = defaultsInvalid

val Composer.keyHash: Int get() = compoundKeyHash

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.localMap(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.materializeModifier(modifier: Modifier): Modifier = materialize(modifier)

/** shouldExecute with its two arguments in the minified order. */
fun Composer.shouldExecute(invalidatedFlags: Int, parametersChanged: Boolean): Boolean =
    shouldExecute(parametersChanged, invalidatedFlags)

fun Composer.endReplaceableGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

fun Composer.skipping(): Boolean = skipping

fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
