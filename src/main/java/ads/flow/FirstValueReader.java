/*
 * Suspends until the store's session flow holds a non-null PlayerState2, then returns that first
 * value; take(1) ends the flow so that last can complete.
 */
package ads.flow;

import kotlinx.coroutines.flow.FlowKt;

public final class FirstValueReader {

    public final StateHolder holder;

    public FirstValueReader(StateHolder holder) {
        this.holder = holder;
    }

    public final Object readFirst(kotlin.coroutines.Continuation<? super app.player.state.PlayerState2> continuation) {
        StateHolder holderObj = holder;
        kotlinx.coroutines.flow.Flow nonNullFlow = FlowKt.filterNotNull(holderObj.store.getSessionFlow());
        return FlowKt.last(FlowKt.take(nonNullFlow, 1), continuation);
    }
}
