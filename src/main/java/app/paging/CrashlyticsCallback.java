/*
 * Play services task continuation that logs an unsuccessful settings fetch under the
 * FirebaseCrashlytics tag. Its other hooks do nothing, and getToken returns null.
 */
package app.paging;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class CrashlyticsCallback implements Continuation {
    public static CrashlyticsCallback INSTANCE;

    public void onStart() {
    }

    public String getToken() {
        return null;
    }

    public void onEvent(long timeMs, String eventName) {
    }

    @Override
    public Object then(Task task) {
        // Both branches return null, and only a failed task writes a log entry, which carries the
        // task's exception.
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
            return null;
        }
        return null;
    }
}
