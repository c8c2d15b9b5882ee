package ads.flow;

import K3.q_2;

public final class RequestFactory {

    public final StateHolder holder;

    public RequestFactory(StateHolder holder) {
        this.holder = holder;
    }

    public final q_2 createRequest() {
        StateHolder holderObj = holder;
        app.session.SessionHolder store = holderObj.store;
        // Builds a new q_2 from store.f and 2 on every call.
        return new q_2(store.getSessionFlow(), 2);
    }
}
