/*
 * A three-argument suspend lambda that serves two combine callbacks, chosen by kind. Kind 0 turns
 * a downloaded flag and a DownloadProgress into a DownloadStatus2, and any other kind pairs a
 * String with a boolean. invoke does not work on the receiving instance: it builds a new instance
 * with the same kind, stores the arguments in flag and value, and runs invokeSuspend at once,
 * which returns without suspending.
 */
package app.offline2;

import app.offline4.DownloadProgress;
import app.offline4.DownloadState;
import app.offline4.DownloadStatus2;
import app.ui.support.ResultHelper;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class DownloadStateFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    /**
     * Both kinds keep their boolean argument here, while value holds the DownloadProgress for kind
     * 0 or the String for any other kind.
     */
    public boolean flag;

    public Object value;

    public DownloadStateFunction(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 0:
                boolean booleanValue = ((Boolean) first).booleanValue();
                DownloadProgress downloadProgress = (DownloadProgress) second;
                // The third argument is the caller's continuation, so the new lambda completes
                // into it; the arity of 3 matches Function3.
                DownloadStateFunction downloadHelper = new DownloadStateFunction(3, (Continuation) third, 0);
                downloadHelper.flag = booleanValue;
                downloadHelper.value = downloadProgress;
                return downloadHelper.invokeSuspend(Unit.INSTANCE);
            default:
                String str = (String) first;
                boolean secondValue = ((Boolean) second).booleanValue();
                DownloadStateFunction composerImpl = new DownloadStateFunction(3, (Continuation) third, 1);
                composerImpl.value = str;
                composerImpl.flag = secondValue;
                return composerImpl.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultHelper.throwOnFailure(obj);
                boolean downloaded = this.flag;
                DownloadProgress downloadProgress = (DownloadProgress) this.value;
                // Worked cases: flag true gives Downloaded whatever the progress. Flag false with
                // state Downloading and progress 40 gives Downloading. Flag false with progress
                // 100, or with any state other than Downloading, gives NotDownloaded.
                return downloaded ? DownloadStatus2.Downloaded : (downloadProgress.getDownloadState() != DownloadState.Downloading || downloadProgress.getProgress() >= 100) ? DownloadStatus2.NotDownloaded : DownloadStatus2.Downloading;
            default:
                CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultHelper.throwOnFailure(obj);
                return new Pair((String) this.value, Boolean.valueOf(this.flag));
        }
    }
}
