package ads.flow;

/**
 * Holds one store, read by FirstValueReader and RequestFactory.
 */
public final class StateHolder {

    public final Rf.d_2 store;

    public StateHolder(Rf.d_2 store) {
        this.store = store;
    }
}
