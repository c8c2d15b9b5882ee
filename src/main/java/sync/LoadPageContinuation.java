/*
 * Stores suspended state for UiHelpers.resolveMediaRequest. A media cache, playback connection,
 * session and CategoryItem2 are kept in fields across the suspension, result takes the resumed
 * value and label the resume flag. invokeSuspend re-enters resolveMediaRequest with five null
 * arguments and this continuation.
 */
package sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.cache.MediaCache;

import app.catalog.CategoryItem2;

import app.ui.UiHelpers;

import app.media.PlaybackConnection;
import app.media.PlaybackSession;

public final class LoadPageContinuation extends ContinuationImpl {
    public MediaCache cache;
    public PlaybackConnection connection;
    public PlaybackSession session;
    public CategoryItem2 store;
    public Object result;
    public int label;

    public LoadPageContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return UiHelpers.resolveMediaRequest(null, null, null, null, null, this);
    }
}
