package ads.signal;

import K7.s_2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.google.ads.interactivemedia.pal.PlatformSignalCollector;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.soltebex.sdk.perf.vast.c_2;

import java.util.concurrent.ExecutorService;

@SuppressWarnings("deprecation")
public class PlatformSignalProvider implements PlatformSignalCollector, c_2 {

    /**
     * These callbacks do nothing.
     */
    @Override
    public void e(Exception exception) {

    }

    @Override
    public void b() {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdShown() {

    }

    @Override
    public void a() {

    }

    /**
     * Throws NameNotFoundException for an unknown package; GET_SIGNATURES is deprecated, hence the
     * suppression above.
     */
    public Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        return packageInfo.signatures;
    }

    @Override
    public Task collectSignals(Context context, ExecutorService executorService) {
        // Returns at once; the task completes only through this source, which is handed to the job
        // on the executor.
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        executorService.execute(new s_2(1, taskCompletionSource, context));
        return taskCompletionSource.getTask();
    }
}
