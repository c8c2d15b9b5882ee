/*
 * Relays a settable task's outcome to a legacy browser result. run calls future.get(), which
 * blocks until the task completes. Kind 0 casts the value to a single
 * MediaBrowserCompat.MediaItem, and any other kind expects a List and converts it with
 * MediaItemConverter.convertList. Cancellation, a failed task or an interrupt is logged under
 * MLSLegacyStub and answered with a null result instead of an exception.
 */
package app.dispatch5;

import androidx.media3.session.legacy.MediaBrowserCompat;

import app.concurrent.SettableTask;
import app.invalidation.BrowserResult;
import app.runner.AppLog;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class LibraryResultTask implements Runnable {

    public final int kind;

    public final SettableTask future;

    public final BrowserResult result;

    public LibraryResultTask(SettableTask future, BrowserResult result, int i) {
        this.kind = i;
        this.future = future;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SettableTask future = this.future;
                BrowserResult result = this.result;
                try {
                    // A value of any other type throws ClassCastException, which this catch does
                    // not handle.
                    result.sendResult((MediaBrowserCompat.MediaItem) future.get());
                } catch (CancellationException | ExecutionException | InterruptedException e) {
                    AppLog.log("MLSLegacyStub", "Library operation failed", e);
                    result.sendResult(null);
                }
                return;
            }
            default: {
                SettableTask future2 = this.future;
                BrowserResult result2 = this.result;
                try {
                    List list = (List) future2.get();
                    // A null list is sent as null rather than converted, so convertList only ever
                    // receives a non-null list.
                    result2.sendResult(list == null ? null : MediaItemConverter.convertList(list));
                } catch (CancellationException | ExecutionException | InterruptedException e) {
                    AppLog.log("MLSLegacyStub", "Library operation failed", e);
                    result2.sendResult(null);
                }
                return;
            }
        }
    }
}
