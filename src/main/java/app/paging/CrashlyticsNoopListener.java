package app.paging;

/**
 * Listener whose onStart and onStop are empty, so calling them has no effect.
 */
public final class CrashlyticsNoopListener {
    public void onStart() {
    }

    public void onStop() {
    }
}
