package support

import app.player.state.PlayerEvent
import app.player.state.PlayerViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a view model's event handler, as DispatchAdapter; [index] 14 (the only one
 * used) is the player screen's PlayerViewModel.onPlayerEvent.
 */
class BoundFunctionReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val index: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        (receiver as PlayerViewModel).onPlayerEvent(o as PlayerEvent)
        return Unit
    }
}
