/*
 * Measures how much of an ad view is visible on each draw and times how long it stays visible.
 * checkViewability, driven by the draw listener, records a sample only when size, percent or alpha
 * change. It starts or interrupts an ImpressionTimer on another thread, which shares elapsedMs and
 * impressionRequested through this object's lock. reportViewability turns the sample timestamps
 * into visible and total seconds for the ad response. Callers construct it, call attachListeners,
 * optionally call scheduleTimeout, and end with reset.
 */
package com.soltebex.sdk.perf.viewability.MAdvertiseViewability;

import app.invalidation.InvalidationTask;

import listeners.AttachStateListener;

import android.graphics.Rect;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.soltebex.sdk.perf.request.MNGRequestAdResponse;

import java.util.ArrayList;

public final class ViewabilityTracker {

    // region variables
    private final ArrayList<ViewabilitySample> samples = new ArrayList<>();

    View view;
    MNGRequestAdResponse adResponse;

    /**
     * Visible milliseconds banked by interrupted timers, read and written under this object's
     * lock.
     */
    long elapsedMs;
    /**
     * Set once by the timer that fires; after that no new timer starts.
     */
    boolean impressionRequested;

    ImpressionListener listener;
    /**
     * At most one timer runs at a time, and null means none is pending.
     */
    Thread timerThread;

    ViewDrawListener drawListener;
    AttachStateListener attachListener;

    private Handler handler;
    private InvalidationTask handlerTask;
    /**
     * Makes reportViewability send its report at most once.
     */
    private boolean finished;
    // endregion

    // region initialization
    public ViewabilityTracker(View view, MNGRequestAdResponse adResponse, ImpressionListener listener) {
        this.view = view;

        view.setWillNotDraw(false);

        this.adResponse = adResponse;
        this.listener = listener;
    }
    // endregion

    // region check viewability
    public void checkViewability() {
        // After reset the view is null, so late draw callbacks do nothing.
        if (view == null) return;

        final boolean requested;

        // A zero-size or hidden view counts as not visible and adds no sample.
        if (view.getWidth() != 0 && view.getHeight() != 0 && view.isShown()) {
            final View view1 = this.view;
            final ViewabilitySample sample = new ViewabilitySample();
            sample.timestamp = System.currentTimeMillis();

            Rect rect = new Rect();
            view1.getGlobalVisibleRect(rect);
            sample.size = new Pair<>(rect.width(), rect.height());

            int vw = view1.getWidth(), vh = view1.getHeight();
            int visibleArea = sample.size.first * sample.size.second;
            int viewArea = vw * vh;
            // Example: a 200x100 view with a 200x50 visible rect gives 10000 / 20000 * 100 = 50.
            sample.percent = visibleArea == 0 ? 0 : (int) (((float) visibleArea / (float) viewArea) * 100);

            float viewAlpha = 1.0f;
            // Only the direct parent's alpha is folded in, not the alpha of higher ancestors.
            if (view1.getParent() != null && view1.getParent() instanceof ViewGroup) {
                viewAlpha = ((ViewGroup) view1.getParent()).getAlpha();
            }
            sample.alpha = view1.getAlpha() * viewAlpha;


            final ArrayList<ViewabilitySample> samples = this.samples;
            // an unchanged sample keeps the visibility of the previous one
            if (samples.size() > 0 && sample.size.first.intValue() == samples.get(samples.size() - 1).size.first.intValue() && sample.size.second.intValue() == samples.get(samples.size() - 1).size.second.intValue() && sample.percent == samples.get(samples.size() - 1).percent && sample.alpha == samples.get(samples.size() - 1).alpha) {
                requested = samples.get(samples.size() - 1).visible;
            } else {
                samples.add(sample);

                if (adResponse != null && adResponse.getViewabilitySettings() != null) {
                    MAdvertiseViewabilitySettings viewability = adResponse.getViewabilitySettings();

                    // Every threshold must hold, so a percent of 49 against a required 50 fails
                    // the whole sample.
                    boolean sizeVisible = sample.size.first >= viewability.width && sample.size.second >= viewability.height;
                    boolean percentVisible = sample.percent >= viewability.percent;
                    boolean alphaVisible = sample.alpha >= viewability.alpha;

                    requested = sizeVisible && percentVisible && alphaVisible;
                    sample.visible = requested;

                } else {
                    // Without settings, only a non-negative percent and alpha are required.
                    requested = sample.percent >= 0 && sample.alpha >= 0;
                    sample.visible = requested;
                }
            }
        } else {
            requested = false;
        }

        if (!impressionRequested) {
            // A timer starts only while no impression has fired and none is already pending.
            if (requested && timerThread == null) {
                MAdvertiseViewabilitySettings viewability = null;
                if (adResponse != null) {
                    viewability = adResponse.getViewabilitySettings();
                }

                // Period is in seconds, so 1.5 becomes 1500 ms. Without settings the threshold is
                // 0 and the timer fires at once.
                timerThread = new Thread(new ImpressionTimer(this, System.currentTimeMillis(), viewability != null ? (int)(viewability.period * 1000) : 0));
                timerThread.start();
            } else if (!requested) {
                // Interrupting makes the timer bank its span, so the count continues when
                // visibility resumes: after 600 ms seen, 400 ms more reach a 1000 ms threshold.
                final Thread timerThread = this.timerThread;
                if (timerThread != null) {
                    timerThread.interrupt();
                    this.timerThread = null;
                }
            }
        }
    }

    /**
     * Timeout is in seconds and 0 disables it. The task is posted on the view's main looper and
     * removed by reportViewability.
     */
    public void scheduleTimeout(int timeout) {
        if (timeout != 0 && this.view != null) {
            handler = new Handler(this.view.getContext().getMainLooper());
            handlerTask = new InvalidationTask(this, 26);

            Number time = timeout;
            handler.postDelayed(handlerTask, time.intValue() * 1000);
        }
    }

    /**
     * Report runs before adResponse is dropped, because reportViewability reads it.
     */
    public void reset() {
        final Thread timerThread = this.timerThread;
        if (timerThread != null) {
            timerThread.interrupt();
            this.timerThread = null;
        }

        reportViewability();

        if (drawListener != null && view != null) {
            view.getViewTreeObserver().removeOnDrawListener(drawListener);
            drawListener = null;
        }

        if (attachListener != null && view != null) {
            view.removeOnAttachStateChangeListener(attachListener);
            attachListener = null;
        }

        view = null;
        listener = null;
        adResponse = null;
    }

    /**
     * Sends visible and total seconds once, then clears the samples and cancels any pending
     * timeout task.
     */
    public void reportViewability() {
        if (finished) return;
        finished = true;

        final MNGRequestAdResponse adResponse1 = adResponse;
        final ArrayList<ViewabilitySample> samples = this.samples;

        if (adResponse1 != null) {
            int elapsed = 0;
            long now = System.currentTimeMillis();
            // Each visible sample counts until the next sample or now. Example: samples at 0
            // (visible), 2000 (hidden) and 3000 (visible), with now at 4000, give 2000 + 1000 =
            // 3000 ms.
            for (int i = 0; i < samples.size(); i++) {
                if (samples.get(i).visible) {
                    final int next = i + 1;
                    Number last = next < samples.size() ? samples.get(next).timestamp : now;
                    Number start = samples.get(i).timestamp;
                    long timeDiff = last.longValue() - start.longValue();
                    elapsed += timeDiff;
                }
            }
            float elapsedSec = elapsed / 1000f;
            Number time = 0L;
            // Total time runs from the first sample to now, and stays 0 with no samples.
            if (samples.size() != 0) {
                Number start2 = samples.get(0).timestamp;
                time = now - start2.longValue();
            }
            float totalSec = time.longValue() / 1000f;

            this.adResponse.callViewabilityUrl(elapsedSec, totalSec);
        }

        samples.clear();

        if (handler != null) {
            handler.removeCallbacks(handlerTask);
            handler = null;
            handlerTask = null;
        }
    }

    public void attachListeners() {
        // Listeners are kept in fields so reset can remove the same instances.
        if (drawListener == null) {
            drawListener = new ViewDrawListener(this);
        }
        if (view != null) {
            // Removing before adding keeps repeated calls from registering a listener twice.
            view.getViewTreeObserver().removeOnDrawListener(drawListener);
            view.getViewTreeObserver().addOnDrawListener(drawListener);
        }

        if (attachListener == null) {
            attachListener = new AttachStateListener(this, 2);
        }
        if (view != null) {
            view.removeOnAttachStateChangeListener(attachListener);
            view.addOnAttachStateChangeListener(attachListener);
        }
    }
    // endregion
}
