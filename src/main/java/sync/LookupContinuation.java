/*
 * Stores suspended state for ComposeHelpersKt.buildMediaItem. A playback connection, session,
 * string key and ItemClick are kept in fields across the suspension, result takes the resumed
 * value and label the resume flag. invokeSuspend re-enters buildMediaItem with three null
 * arguments and this continuation.
 */
package sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.catalog.ItemClick;

import app.ui.ComposeHelpersKt;

import app.media.PlaybackConnection;
import app.media.PlaybackSession;

public final class LookupContinuation extends ContinuationImpl {
    public PlaybackConnection connection;
    public String key;
    public ItemClick repository;
    public PlaybackSession session;
    public Object result;
    public int label;

    public LookupContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return ComposeHelpersKt.buildMediaItem(null, null, null, this);
    }
}
