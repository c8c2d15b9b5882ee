/*
 * Keeps the state that AppUtils.createPlaybackMediaItem carries across a suspension. It has fields
 * for a chapter, a playback session and a connection, result takes the resumed value, and label
 * carries the resume flag. invokeSuspend re-enters the static method with two null arguments and
 * this continuation.
 */
package sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.catalog.Chapter;

import app.norrelor.ui.AppUtils;

import app.media.PlaybackConnection;
import app.media.PlaybackSession;

public final class FetchContinuation extends ContinuationImpl {
    public Chapter request;
    public PlaybackSession session;
    public PlaybackConnection connection;
    public Object result;
    public int label;

    public FetchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return AppUtils.createPlaybackMediaItem(null, null, this);
    }
}
