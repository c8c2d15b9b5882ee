package app.paging;

import W7.ReportSink;

import app.flows.FlowEvent;

import app.flows.FlowListener;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import d6.ReportCallback;

/**
 * Every listener method does nothing, and getToken always returns null. Only then reacts to its
 * input.
 */
public final class CrashlyticsCallback implements FlowListener, Continuation, ReportSink, ReportCallback, U2.ReportListener {
    public static CrashlyticsCallback INSTANCE;

    @Override
    public void onStart() {
    }

    @Override
    public String getToken() {
        return null;
    }

    @Override
    public void onEvent(long timeMs, String eventName) {
    }

    @Override
    public void onChange(FlowEvent event) {
    }

    @Override
    public Object then(Task task) {
        // A failed settings task is logged with its exception. Both success and failure return
        // null.
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
            return null;
        }
        return null;
    }
}
