package ads.flow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class RequestFactory {

    public final StateHolder holder;

    public RequestFactory(StateHolder holder) {
        this.holder = holder;
    }

    public final Flow<app.session.SessionState> createRequest() {
        StateHolder holderObj = holder;
        app.session.SessionHolder store = holderObj.store;
        // Builds a new flow of the store's session states (null while there is no session) on
        // every call.
        return FlowKt.map(store.getSessionFlow(), (state, continuation) -> state == null ? null : state.getSession());
    }
}
