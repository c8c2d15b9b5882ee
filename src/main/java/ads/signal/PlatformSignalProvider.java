/*
 * Callback hooks with empty bodies, plus a lookup of an installed package's signing signatures.
 */
package ads.signal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ExecutorService;

@SuppressWarnings("deprecation")
public class PlatformSignalProvider {

    /**
     * Does nothing here; the class is not final, so a subclass can override this and the hooks
     * below.
     */
    public void e(Exception exception) {

    }

    public void b() {

    }

    public void onAdClicked() {

    }

    public void onAdShown() {

    }

    public void a() {

    }

    /**
     * Throws NameNotFoundException when the package is not installed; the class-level
     * SuppressWarnings covers the deprecated flag and field.
     */
    public Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        return packageInfo.signatures;
    }
}
