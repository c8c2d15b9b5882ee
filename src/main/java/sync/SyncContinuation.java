/*
 * Stores suspended state for AppUtils.createDownloadMediaItem. A playback connection, session and
 * OfflineChapter are kept in fields across the suspension, result takes the resumed value and
 * label the resume flag. invokeSuspend re-enters createDownloadMediaItem with two null arguments
 * and this continuation.
 */
package sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.offline4.OfflineChapter;

import app.norrelor.ui.AppUtils;

import app.media.PlaybackConnection;
import app.media.PlaybackSession;

public final class SyncContinuation extends ContinuationImpl {
    public PlaybackConnection connection;
    public PlaybackSession session;
    public OfflineChapter source;
    public Object result;
    public int label;

    public SyncContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return AppUtils.createDownloadMediaItem(null, null, this);
    }
}
