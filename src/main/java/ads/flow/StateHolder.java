package ads.flow;

/**
 * Holds one store, read by FirstValueReader and RequestFactory.
 */
public final class StateHolder {

    public final app.session.SessionHolder store;

    public StateHolder(app.session.SessionHolder store) {
        this.store = store;
    }

    /** The store, as the command-button coordinator names it. */
    public app.session.SessionHolder getSessionHolder() {
        return store;
    }

    /** The store's session flow, for callers that read it off the holder. */
    public kotlinx.coroutines.flow.StateFlow<app.player.state.PlayerState2> getSessionFlow() {
        return store.getSessionFlow();
    }
}
