package ads.flow;

import kotlinx.coroutines.flow.Flow;

public final class RequestFactory {

    public final StateHolder holder;

    public RequestFactory(StateHolder holder) {
        this.holder = holder;
    }

    public final Flow<app.session.SessionState> createRequest() {
        StateHolder holderObj = holder;
        app.session.SessionHolder store = holderObj.store;
        // The store's session flow mapped to each state's session (the minified build merged that map).
        return store.getSessionStates();
    }
}
