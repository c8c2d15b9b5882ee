package ads.flow;

/**
 * Holds one store reference and nothing else.
 */
public final class SourceHolder {
    public final Rf.d_2 store;

    public SourceHolder(Rf.d_2 store) {
        this.store = store;
    }
}
