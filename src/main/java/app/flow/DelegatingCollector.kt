/*
 * Adapts one of three targets into a FlowCollector, chosen by kind. Kind 0 calls target as a
 * one-argument function, and kind 1 hands each value to an AsyncImagePainter as its new state. Any
 * other kind sends the value as a FlowEvent into a ChannelSendScope's channel. Equality and hash
 * code both come from functionDelegate, so two collectors are equal exactly when their delegates
 * are, which keeps equals and hashCode consistent.
 */
package app.flow

import app.flows.ChannelSendScope
import app.flows.FlowEvent
import app.flows.SendScope
import coil.compose.AsyncImagePainter
import kotlin.jvm.internal.FunctionAdapter
import Rg.a_2
import Rg.o_2
import kotlin.jvm.internal.q_2
import kotlinx.coroutines.flow.FlowCollector

class DelegatingCollector(

    @JvmField val target: Any?,

    @JvmField val kind: Int
) : FlowCollector<Any?>, FunctionAdapter {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (target as (Any?) -> Any?).invoke(value)
            1 -> (target as AsyncImagePainter).updateState(value as AsyncImagePainter.State)
            else -> (target as ChannelSendScope).channel.send(value as FlowEvent)
        }
    }

    /**
     * Any FlowCollector that is also a FunctionAdapter can compare equal, not only this class. All
     * three branches apply the same test.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> other is FlowCollector<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            1 -> other is FlowCollector<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            else -> other is FlowCollector<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
        }
    }

    /**
     * Built anew on each read from target and the method name for kind, by o_2 for kind 0 and
     * other kinds, and by a_2 for kind 1.
     */
    override val functionDelegate: Function<*>
        get() = when (kind) {
            0 -> o_2(
                2,
                0,
                q_2::class.java,
                target as Function1<*, *>,
                "suspendConversion0",
                "invokeSuspend\$suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            1 -> a_2(
                2,
                4,
                AsyncImagePainter::class.java,
                target as AsyncImagePainter,
                "updateState",
                "updateState(Lcoil/compose/AsyncImagePainter\$State;)V"
            )
            else -> o_2(
                2,
                0,
                SendScope::class.java,
                target as SendScope,
                "send",
                "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
        }

    override fun hashCode(): Int {
        return when (kind) {
            0 -> functionDelegate.hashCode()
            1 -> functionDelegate.hashCode()
            else -> functionDelegate.hashCode()
        }
    }
}
