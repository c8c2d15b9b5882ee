package ads.signal;

import K7.s_2;

import android.content.Context;

import com.google.ads.interactivemedia.pal.PlatformSignalCollector;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ExecutorService;

/**
 * PlatformSignalProvider's collectSignals (its side as IMA PAL's PlatformSignalCollector), moved
 * out of it unchanged. Left out of the build: PAL is no dependency here and K7.s_2, the job that
 * collects the signals, exists nowhere (see build/excluded.txt).
 */
public class PlatformSignalProviderKinds implements PlatformSignalCollector {

    @Override
    public Task collectSignals(Context context, ExecutorService executorService) {
        // Returns at once; the task completes only through this source, which is handed to the job
        // on the executor.
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        executorService.execute(new s_2(1, taskCompletionSource, context));
        return taskCompletionSource.getTask();
    }
}
