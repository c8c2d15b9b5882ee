package ads.flow;

/**
 * Holds one store, read by FirstValueReader and RequestFactory.
 */
public final class StateHolder {

    public final app.session.SessionHolder store;

    public StateHolder(app.session.SessionHolder store) {
        this.store = store;
    }
}
