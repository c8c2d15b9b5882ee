/*
 * Keeps one SessionHolder reference, fixed at construction, with no other behavior.
 */
package ads.flow;

public final class SourceHolder {
    public final app.session.SessionHolder store;

    public SourceHolder(app.session.SessionHolder store) {
        this.store = store;
    }
}
