/*
 * Runs one of several unrelated jobs, picked by the integer kind, with three untyped Object slots
 * holding that job's inputs and run() casting them to fit the kind. The only constructor shown
 * builds the Cronet redirect job (kind 7). The jobs are: notify every registered binder
 * connection; run a call and post its result to a Handler; step an app bar fling; compute, log and
 * sleep a report delay; wait on a future and deliver a boolean; toggle constraint proxy components
 * from broadcast extras; and hand a redirect to a request's callback.
 */
package app.invalidation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.AppBarLayout;
import com.soltebex.sdk.perf.util.h_2;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import org.chromium.net.impl.CronetUrlRequest;
import async.ResultConsumer;
import async.ResultTask;
import behavior.ScrollState;
import collections.KeyIterator;
import collections.KeySetView;
import components.ProxyUtils;
import crash.CrashReport;
import cronet.task.ResponseInfo;
import futures.ResultFuture;
import model.Outcome;
import processing.Payload;
import processing.ResultRouter;
import processing.ResultSink;
import reports.ReportLimiter;
import tasks.ResultPoster;
import work.WorkLogger;

/**
 * The kinds of TaskRunner that copy library code (WorkManager's package-private ConstraintProxy,
 * Cronet's redirect callback, Crashlytics' report limiter, media3's legacy service callbacks,
 * Material's app bar scroll), moved out of the ad SDK's class and left out of the build
 * (build/excluded.txt).
 */
public final class TaskRunnerLibraryKinds implements Runnable {
    /**
     * Fixed at construction. Values 0 to 3 and 5 to 7 each have their own case, and any other
     * value, including 4, falls to the default routing.
     */
    public final int kind;
    /**
     * What the slots mean depends on kind. For kind 7, first is the redirect location, second the
     * response info and third the request. If a slot's type does not match its kind, the cast in
     * run() throws ClassCastException.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Slot assignments match the casts in case 7 of run(), which reads location from first, info
     * from second and the request from third.
     */
    public TaskRunnerLibraryKinds(CronetUrlRequest cronetUrlRequest, ResponseInfo responseInfo, String location) {
        this.kind = 7;
        this.second = responseInfo;
        this.first = location;
        this.third = cronetUrlRequest;
    }

    @Override
    public final void run() {
        double delay;
        switch (this.kind) {

            // For each binder key in the callbacks map, this looks up its record and passes it to
            // notifyResult with first as a String and second as a Bundle. getClass() throws
            // NullPointerException on a key with no record before anything is notified for it.
            case 0:
                ServiceImpl serviceImpl = (ContentTypeMappings) this.third;
                ServiceBridge serviceBridge = (ServiceBridge) serviceImpl.host;
                Iterator keyIterator = ((KeySetView) serviceBridge.callbacks.keySet()).iterator();
                // The loop leaves only through the return once the key iterator is exhausted.
                while (true) {
                    KeyIterator keys = (KeyIterator) keyIterator;
                    if (keys.hasNext()) {
                        IBinder iBinder = (IBinder) keys.next();
                        ConnectionRecord connectionRecord = (ConnectionRecord) serviceBridge.callbacks.get(iBinder);
                        connectionRecord.getClass();
                        serviceImpl.notifyResult(connectionRecord, (String) this.first, (Bundle) this.second);
                    } else {
                        return;
                    }
                }
            case 1:
                Object callResult;
                try {
                    // Any Exception from call() is swallowed and a null result is posted, so the
                    // consumer gets the same value for a failure as for a genuine null.
                    callResult = ((ResultTask) this.first).call();
                } catch (Exception ignored) {
                    callResult = null;
                }
                ((Handler) this.third).post(new ResultPoster(8, (ResultConsumer) this.second, callResult));
                return;
            case 2:
                // A null view ends the fling without doing anything.
                View view = (View) this.second;
                if (view == null) {
                    return;
                }
                // While the scroller still has motion, the offset is set to its current Y and this
                // same runnable is reposted for the next animation frame. Once it finishes, the
                // behavior calls below run once and no repost happens.
                if (((ScrollState) this.third).scroller != null) {
                    if (((ScrollState) this.third).scroller.computeScrollOffset()) {
                        ((ScrollState) this.third).updateOffset((CoordinatorLayout) this.first, view, ((ScrollState) this.third).scroller.getCurrY());
                        view.postOnAnimation(this);
                    } else {
                        // This cast requires the ScrollState in third to be an
                        // AppBarLayout.BaseBehavior.
                        AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) ((ScrollState) this.third);
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.first;
                        AppBarLayout appBarLayout = (AppBarLayout) view;
                        baseBehavior.C(coordinatorLayout, appBarLayout);
                        if (appBarLayout.v) {
                            appBarLayout.f(appBarLayout.g(AppBarLayout.BaseBehavior.z(coordinatorLayout)));
                        }
                    }
                    return;
                }
                return;
            case 3:
                // The report is recorded and the counter reset before the delay is computed.
                CrashReport crashReport = (CrashReport) this.first;
                ((ReportLimiter) this.third).record(crashReport, (TaskCompletionSource) this.second);
                ((AtomicInteger) ((ReportLimiter) this.third).counter.value).set(0);
                // The delay in ms is min(3600000, base^exponent × 60000/rate). For example, rate
                // 10, base 2 and exponent 3 give 6000 × 8 = 48000 ms, logged as "48.00 s". With a
                // double rate of 0 the quotient is Infinity, so for a positive power the cap of
                // one hour applies.
                double baseDelay = 60000.0d / ((ReportLimiter) this.third).rate;
                double computeExponent = ((ReportLimiter) this.third).computeExponent();
                delay = Math.min(3600000.0d, Math.pow(((ReportLimiter) this.third).base, computeExponent) * baseDelay);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Delay for: ");
                double seconds = delay / 1000.0d;
                // Locale.US keeps the decimal separator a period whatever the device locale is.
                Locale locale = Locale.US;
                Object[] formatArgs = new Object[1];
                formatArgs[0] = Double.valueOf(seconds);
                stringBuilder.append(String.format(locale, "%.2f", formatArgs)).append(" s for report: ");
                stringBuilder.append(crashReport.reportId);
                String message = stringBuilder.toString();
                // Level 3 is Log.DEBUG, so the message is built every time but written only when
                // debug logging is enabled for the tag.
                boolean isLoggable = Log.isLoggable("FirebaseCrashlytics", 3);
                if (isLoggable) {
                    Log.d("FirebaseCrashlytics", message, null);
                }
                try {
                    // Blocks the running thread for the whole delay. An interrupt ends the wait
                    // early, and both paths return the same way.
                    Thread.sleep((long) delay);
                    return;
                } catch (InterruptedException ignored) {
                    return;
                }

            case 5:
                // Defaults to true, so if get() is interrupted or throws ExecutionException, true
                // is delivered with the outcome.
                boolean succeeded = true;
                try {
                    succeeded = (Boolean) ((ResultFuture) this.third).get();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                ((ResultSink) this.first).deliver((Outcome) this.second, succeeded);
                return;
            case 6:
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.third;
                Context context = (Context) this.second;
                Intent intent = (Intent) this.first;
                try {
                    // Each extra defaults to false, so a missing extra disables that proxy
                    // component.
                    boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    WorkLogger instance = WorkLogger.get();
                    String tag = ConstraintProxyUpdateReceiver.a;
                    StringBuilder proxiesMessage = new StringBuilder("Updating proxies: (BatteryNotLowProxy (");
                    proxiesMessage.append(batteryNotLow);
                    proxiesMessage.append("), BatteryChargingProxy (").append(batteryCharging).append("), StorageNotLowProxy (");
                    proxiesMessage.append(storageNotLow);
                    proxiesMessage.append("), NetworkStateProxy (").append(networkState).append("), ");
                    instance.log(tag, proxiesMessage.toString());
                    ProxyUtils.setComponentEnabled(context, ConstraintProxy.BatteryNotLowProxy.class, batteryNotLow);
                    ProxyUtils.setComponentEnabled(context, ConstraintProxy.BatteryChargingProxy.class, batteryCharging);
                    ProxyUtils.setComponentEnabled(context, ConstraintProxy.StorageNotLowProxy.class, storageNotLow);
                    ProxyUtils.setComponentEnabled(context, ConstraintProxy.NetworkStateProxy.class, networkState);
                    return;
                } finally {
                    // Runs even if logging or a component toggle throws, so the broadcast's
                    // pending result is finished on every path.
                    pendingResult.finish();
                }
            case 7:
                ((CronetUrlRequest) this.third).e();
                // The check by h() and the write to d both happen while the request's monitor f is
                // held, so only one caller can pass this point. When h() is true, the redirect is
                // dropped.
                synchronized (((CronetUrlRequest) this.third).f) {
                    if (((CronetUrlRequest) this.third).h()) {
                        return;
                    }
                    ((CronetUrlRequest) this.third).d = true;
                }
                CronetUrlRequest request = (CronetUrlRequest) this.third;
                // The listener is called after the synchronized block has ended, so f is not held
                // during the callback. Any Exception it throws is passed with the request to the
                // static CronetUrlRequest.c.
                try {
                    request.j.onRedirectReceived(request, (ResponseInfo) this.second, (String) this.first);
                } catch (Exception e) {
                    CronetUrlRequest.c((CronetUrlRequest) this.third, e);
                }
                return;
            // Covers kind 4 and any unlisted value, handing the payload and third slot to the
            // router's dispatcher.
            default:
                ((ResultRouter) this.first).dispatcher.dispatch((Payload) this.second, (h_2) this.third);
                return;
        }
    }
}
