package sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.catalog.CatalogService;

import app.media.PlaybackConnection;
import app.media.PlaybackSession;

/**
 * Holds the connection, session and service for a suspended call. Label selects the resumption
 * point.
 */
public final class SessionContinuation extends ContinuationImpl {
    public PlaybackConnection connection;
    public PlaybackSession session;
    public CatalogService service;
    public Object result;
    public int label;

    public SessionContinuation(Continuation<Object> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // Passing this object is what makes the call resume rather than start over.
        return android.support.v4.media.session.b_2.I(null, null, this);
    }
}
