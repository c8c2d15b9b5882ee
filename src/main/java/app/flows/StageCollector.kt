/*
 * Handles each emitted value according to the stage number. It casts its untyped state, transform
 * and collector to what that stage expects. Stages 0 and 1 keep a running result in a shared Ref
 * and emit it after every value. Stage 3 turns an item list into a Boolean. Any other stage
 * silently drops the value.
 */
package app.flows

import app.catalog.ItemClick
import app.channels.ChannelObserver
import app.ui.toMediaKind
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class StageCollector(
    private val stage: Int,
    private val state: Any?,
    private val transform: Any?,
    private val collector: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (stage) {
            // Accumulates values, passing the first one through unchanged.
            0 -> {
                val ref = state as Ref.ObjectRef<Any?>
                val prev = ref.element
                // With transform as addition and inputs 2, 3, 4, this emits 2, 5, 9.
                val next = if (prev === FlowMapper.NO_VALUE) value
                           else (transform as suspend (Any?, Any?) -> Any?)(prev, value)
                ref.element = next
                (collector as FlowCollector<Any?>).emit(next)
            }
            // Folds each value into the previous result.
            1 -> {
                val ref = state as Ref.ObjectRef<Any?>
                // The transform runs even for the first value, so the seed held in ref.element is
                // its first argument.
                val next = (transform as suspend (Any?, Any?) -> Any?)(ref.element, value)
                ref.element = next
                (collector as FlowCollector<Any?>).emit(next)
            }
            // Reports whether the resolved permalink is among the emitted items.
            3 -> {
                val items = value as List<ItemClick>
                val key = state as String
                val type = toMediaKind(key)
                val ordinal = type.ordinal
                // Only ordinals 1, 5 and 6 produce a needle. For ordinal 1 it comes from the
                // observer's fetched page and may be null.
                val needle = when (ordinal) {
                    1 -> {
                        val obs = transform as ChannelObserver
                        obs.settings.fetchPage(key).value?.permalink
                    }
                    5, 6 -> key
                    else -> null
                }
                // If the needle is null, an item matches only when its own permalink is null.
                val found = items.any { it.permalink == needle }
                (collector as FlowCollector<Boolean>).emit(found)
            }
        }
    }
}
