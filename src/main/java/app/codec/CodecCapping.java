package app.codec;

import app.font.CodecAdapter;

import app.node.ProcessorSet;
import app.node.InputProcessor;

import app.work.CallbackRunnable;

import app.video.FrameListener;

import app.color.ColorUtils;

import app.text.SpanCallback;
import app.text.UpdatePositionContinuation;
import app.text.OfflineChapterUpdate;
import app.text.SpannableWrapper;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import app.analytics.EventReceiver;
import app.buffer.CryptoData;
import app.collect.EventRegistry;
import app.core.AppInstance;
import app.decoder.DecoderStats;
import app.events.EventRunnable;
import app.font.FrameRenderedCallback;
import app.impression.AdImpressionTask;
import app.impression.LoadResult;
import app.install.InstallationEntry;
import app.logging.AnalyticsReceiver;
import app.media.MediaEvent;
import app.runner.Checks;
import app.size.SizeProvider;
import app.state.StateTable;
import app.task.DispatchRunnable;
import app.util.ValuePair;
import app.webkit.compat.CompatHolder;
import app.webkit.compat.ConnectionSession;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.soltebex.util.MNGDebugLog;
import com.soltebex.util.e_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import watch.sync.LoudnessRegistry;

public final class CodecCapping implements CodecAdapter, SpanCallback, SizeProvider {
    public Object primary;
    public Object secondary;

    public CodecCapping(Object ad, Object capping) {
        this.primary = ad;
        this.secondary = capping;
    }

    /**
     * Same fields as the two-argument constructor with the arguments in reverse order; the flag
     * has no effect.
     */
    public CodecCapping(Object capping, Object ad, boolean param) {
        this.secondary = capping;
        this.primary = ad;
    }

    /**
     * On API 35 and above, the codec joins the loudness registry. It is tracked in codecs only if
     * there is no controller or the controller accepted it. checkState fails if it was already
     * tracked.
     */
    public CodecCapping(MediaCodec param, LoudnessRegistry cadence) {
        this.primary = param;
        this.secondary = cadence;
        if (Build.VERSION.SDK_INT >= 35 && cadence != null) {
            LoudnessCodecController loudnessCodecController = (LoudnessCodecController)cadence.controller;
            if (loudnessCodecController == null || loudnessCodecController.addMediaCodec(param)) {
                boolean result = ((HashSet)cadence.codecs).add(param);
                Checks.checkState(result);
            }
        }
    }

    /**
     * Case 4 pairs two EventRegistry objects, and case 13 sets only primary, leaving secondary
     * null. Every other value pairs two StateTable objects.
     */
    public CodecCapping(int ignored) {
        switch (ignored) {
            case 4: {
                EventRegistry primaryRegistry = new EventRegistry(13);
                EventRegistry secondaryRegistry = new EventRegistry(13);
                this.primary = primaryRegistry;
                this.secondary = secondaryRegistry;
                return;
            }
            case 13:
                this.primary = new HashMap<String, ValuePair>();
                return;
            default: {
                StateTable primaryTable = new StateTable(0);
                StateTable secondaryTable = new StateTable(0);
                this.primary = primaryTable;
                this.secondary = secondaryTable;
            }
        }
    }

    public CodecCapping() {}

    public static CodecCapping instance;
    
    /**
     * The storage argument is used only on the first call; later calls return the existing
     * instance unchanged.
     */
    public static CodecCapping getInstance(e_2 storage) {
        if (instance == null) {
            CodecCapping created = new CodecCapping();
            created.primary = new HashMap<String, ValuePair>();
            created.secondary = storage;
            instance = created;
        }
        return instance;
    }

    /**
     * Settings and status start as separate objects with identical values, so counting down the
     * status never alters the settings.
     */
    public static ValuePair createCapping(int capping, int capToShift, int cappingPeriod, int cappingPeriodDelay) {
        MNGDebugLog.d("MNGCappingManagerTAG", "No capping in cache, creating capping.");
        com.soltebex.util.b_2 cappingSettings = new com.soltebex.util.b_2(
                capping,
                capToShift,
                cappingPeriod,
                cappingPeriodDelay
        );
        com.soltebex.util.b_2 cappingStatus = new com.soltebex.util.b_2(
                capping,
                capToShift,
                cappingPeriod,
                cappingPeriodDelay
        );
        return new ValuePair(cappingSettings, cappingStatus);
    }

    /**
     * Restores the saved status for a placement, or starts fresh, and caches the result in the
     * map. Settings are always rebuilt from the arguments; only the status can come from storage.
     * With resetCapping set, storage is skipped entirely.
     */
    public ValuePair resolveCapping(String placementId, int capping, int capToShift, int cappingPeriod, int cappingPeriodDelay, boolean resetCapping) {
        ValuePair result = null;

        // Resolve result
        if (!resetCapping) {
            String cappingString = ((e_2) this.secondary).getCurrentCapping(placementId);
            if (cappingString != null) {
                try {
                    com.soltebex.util.b_2 settings = new com.soltebex.util.b_2(
                            capping,
                            capToShift,
                            cappingPeriod,
                            cappingPeriodDelay
                    );
                    com.soltebex.util.b_2 status = new com.soltebex.util.b_2(cappingString);
                    result = new ValuePair(settings, status);
                } catch (JSONException exception) {
                    MNGDebugLog.d("MNGCappingManagerTAG", "An error occurred while parsing saved capping: " + exception.getMessage());
                    result = null;
                }
            }

            if (result != null) {
                // Any failure reading or parsing the last stored settings, including none being
                // stored, is swallowed, and the restored status is kept.
                String previous = ((e_2) this.secondary).getCurrentCappingLast(placementId);
                try {
                    JSONObject previousCapping = new JSONObject(previous);
                    // If the stored capping, shift or period differs from what was used to build
                    // the restored status, that status is discarded and counting starts over. The
                    // period delay is not part of this comparison.
                    if (result.first != null
                            && (
                            Integer.parseInt(previousCapping.getString("capping")) != ((com.soltebex.util.b_2) result.first).d
                            || Integer.parseInt(previousCapping.getString("cappingShift")) != ((com.soltebex.util.b_2) result.first).e
                            || Integer.parseInt(previousCapping.getString("cappingPeriod")) != ((com.soltebex.util.b_2) result.first).f
                    )
                    ) {
                        result = createCapping(capping, capToShift, cappingPeriod, cappingPeriodDelay);
                    }
                } catch (Exception ignore) {
                }
            } else {
                result = createCapping(capping, capToShift, cappingPeriod, cappingPeriodDelay);
            }
        } else {
            result = createCapping(capping, capToShift, cappingPeriod, cappingPeriodDelay);
        }

        ((HashMap<String, ValuePair>)this.primary).put(placementId, result);

        return result;
    }

    /**
     * Returns the status part of the pair, not the settings. A cache miss resolves it from storage
     * and caches it.
     */
    public com.soltebex.util.b_2 getCappingConfig(String placementId, com.zalnelia.bluestack.internal.config.u_2 placement) {
        ValuePair cappingTuple = ((HashMap<String, ValuePair>)this.primary).get(placementId);
        if (cappingTuple != null) {
            return (com.soltebex.util.b_2) cappingTuple.second;
        } else {
            cappingTuple = resolveCapping(placementId, placement.b, placement.d, placement.e, placement.f, false);
            return (com.soltebex.util.b_2) cappingTuple.second;
        }
    }

    /**
     * A suggested metric goes into both registries. Otherwise it goes only into secondary, and
     * only if primary does not already hold it.
     */
    public void recordDisplay(InputProcessor displayMetric, boolean suggested) {
        EventRegistry primaryBloom = (EventRegistry) this.secondary;
        EventRegistry primaryKeep = (EventRegistry) this.primary;
        if (suggested) {
            primaryKeep.add(displayMetric);
            primaryBloom.add(displayMetric);
        } else if (!((ProcessorSet) primaryKeep.processors).contains(displayMetric)) {
            primaryBloom.add(displayMetric);
        }
    }

    /**
     * Returns true when the request must be capped. Each call advances the shift counter and the
     * period counter, then writes both the status and the settings back to storage.
     */
    public boolean checkCapping(String placementId, com.zalnelia.bluestack.internal.config.u_2 placement) {
        MNGDebugLog.d("MNGCappingManagerTAG", "checking capping on placement: " + placementId);

        HashMap<String, ValuePair> cappingMap = (HashMap<String, ValuePair>) this.primary;
        ValuePair cappingTuple = cappingMap.get(placementId);

        int capping = placement.b;
        int capToShift = placement.d;
        int cappingPeriod = placement.e;
        int cappingPeriodDelay = placement.f;

        if (cappingTuple == null) {
            cappingTuple = resolveCapping(placementId, capping, capToShift, cappingPeriod, cappingPeriodDelay, false);
        } else {
            if (cappingTuple.first != null) {
                com.soltebex.util.b_2 cappingSettings = (com.soltebex.util.b_2) cappingTuple.first;
                // Get the template capping again and check if it was updated
                if (cappingSettings.d != capping
                        || cappingSettings.e != capToShift
                        || cappingSettings.f != cappingPeriod
                ) {
                    cappingTuple = resolveCapping(placementId, capping, capToShift, cappingPeriod, cappingPeriodDelay, true);
                }
            }
        }
        // Check capping
        boolean cappingStatusAndShift = true;
        boolean cappingStatusAndPeriod = true;

        com.soltebex.util.b_2 cappingSettings = (com.soltebex.util.b_2) cappingTuple.first;
        com.soltebex.util.b_2 cappingStatus = (com.soltebex.util.b_2) cappingTuple.second;

        if (cappingTuple.first != null) {
            MNGDebugLog.d("MNGCappingManagerTAG", "checking settings: " + ((com.soltebex.util.b_2) cappingTuple.first).a());
        }
        if (cappingTuple.second != null) {
            MNGDebugLog.d("MNGCappingManagerTAG", "checking status: " + ((com.soltebex.util.b_2) cappingTuple.second).a());
        }

        // The status keeps two counters. e counts the remaining shifted requests, and d counts the
        // remaining capped requests. With capping 3 and no shift, call 1 passes and loads d=3,
        // calls 2 to 4 are capped (d goes 2, 1, 0), and call 5 passes again. So one request in
        // every four gets through.
        if (cappingSettings.d != 0) { // Capping is set
            // 0 and -1 mean no shift is pending. The state becomes -2, which sends later calls to
            // the countdown branch below.
            if (cappingStatus.e == 0 || cappingStatus.e == -1) { // Capping is not shifted or reset
                cappingStatus.e = -2;
                cappingStatus.d = cappingSettings.d;
                MNGDebugLog.d("MNGCappingManagerTAG", "isCapAndShift: request is not capped, max capping: " + cappingSettings.d);
                cappingStatusAndShift = true; // The request is not capped
            } else if (cappingStatus.e > 0) { // Capping is shifted
                cappingStatus.e--;
                MNGDebugLog.d("MNGCappingManagerTAG", "isCapAndShift: capping is shifted. remaining shifts: " + cappingStatus.e);
                cappingStatusAndShift = false;
            } else { // Capping isn't shifted
                if (cappingStatus.d == 0) {
                    cappingStatus.d = cappingSettings.d;
                    MNGDebugLog.d("MNGCappingManagerTAG", "isCapAndShift: request is not capped, max capping: " + cappingSettings.d);
                    cappingStatusAndShift = true; // The request is not capped
                } else {
                    cappingStatus.d--;
                    MNGDebugLog.d("MNGCappingManagerTAG", "isCapAndShift: request is capped, remaining capped requests: " + cappingStatus.d);
                    cappingStatusAndShift = false;
                }
            }
        }

        // The a, b and c strings are append-only logs of each call's outcome, used only in the
        // history logs below. c logs _N_ when capped, the inverse of a and b.
        cappingStatus.a += cappingStatusAndShift ? "_Y_" : "_N_";


        // f counts the requests left in the period, h is the start time of the delay in
        // milliseconds, and g is the delay length in seconds.
        if (cappingSettings.f != 0) { // capping period is set
            if (cappingStatus.f == 0) { // period count used up, delay is running
                long currentTime = System.currentTimeMillis();
                // Despite the name, this holds whole seconds, so it is compared against g, which
                // is in seconds.
                long cappingPeriodDelayMillis = (currentTime - cappingStatus.h) / 1000;
                if (cappingPeriodDelayMillis < cappingStatus.g) { // capping period delay not reached yet.
                    MNGDebugLog.d("MNGCappingManagerTAG", "isCapAndPeriod: time spent since capping started is: " + cappingPeriodDelayMillis + ". Capping still enabled.");
                    cappingStatusAndPeriod = false; // capping period delay is not reached yet
                } else { // capping period delay reached.
                    MNGDebugLog.d("MNGCappingManagerTAG", "isCapAndPeriod: time spent since capping started is: " + cappingPeriodDelayMillis + ". Disabling capping.");
                    //reset values
                    cappingStatus.h = 0;
                    // The request that ends the delay is already allowed, so one is taken from the
                    // fresh count. With period 3 and a delay of 60 s, three requests pass,
                    // requests within the next 60 s are capped, then the cycle restarts. The count
                    // never drops below 1.
                    cappingStatus.f = cappingSettings.f > 1 ? cappingSettings.f - 1 : 1;
                    cappingStatusAndPeriod = true; // capping period delay reached
                }
            } else {
                cappingStatus.f--;
                MNGDebugLog.d("MNGCappingManagerTAG", "capAndPeriod: remaining capping period: " + cappingStatus.f);
                // The delay clock starts on the request that uses up the period, not on the first
                // capped one.
                if (cappingStatus.f == 0) {
                    cappingStatus.h = System.currentTimeMillis();
                    MNGDebugLog.d("MNGCappingManagerTAG", "started capping period delay.");
                }
                cappingStatusAndPeriod = true;
            }
        }

        cappingStatus.b += cappingStatusAndPeriod ? "_Y_" : "_N_";

        boolean shouldCapBeApplied = cappingStatusAndShift == false || cappingStatusAndPeriod == false;
        cappingStatus.c += shouldCapBeApplied ? "_N_" : "_Y_";

        // The saved status and settings are what resolveCapping reads back after a restart.
        cappingMap.put(placementId, new ValuePair(cappingSettings, cappingStatus));
        ((e_2) this.secondary).setCurrentCapping(placementId, cappingStatus.a());
        ((e_2) this.secondary).setCurrentCappingLast(placementId, cappingSettings.a());

        MNGDebugLog.d("CappingTAG", placementId + ": capping And Shift History: " + cappingStatus.a);
        MNGDebugLog.d("CappingTAG", placementId + ": capping And Period History: " + cappingStatus.b);
        MNGDebugLog.d("CappingTAG", placementId + ": capping History: " + cappingStatus.c);

        return shouldCapBeApplied;
    }


    public void dispatchEvent(DecoderStats response) {
        synchronized (response) {
        }
        // With no handler the event is dropped.
        Handler ad = (Handler) (this.primary);
        if (ad != null) {
            EventRunnable runnable = new EventRunnable(this, response, 1);
            ad.post(runnable);
        }
    }

    public void postListener(MediaEvent additionalEvent) {
        Handler handler = (Handler) this.primary;
        if (handler != null) {
            DispatchRunnable runnable = new DispatchRunnable(3, this, additionalEvent);
            handler.post(runnable);
        }
    }

    public void postEvent(LoadResult context) {
        int code = context.code;
        // A code of 0 posts the success callback with the value, and any other code posts a
        // failure task with that code. Secondary must be a non-null Handler here.
        Handler handler = (Handler) (this.secondary);
        CompatHolder holder = (CompatHolder) (this.primary);
        if (code == 0) {
            CallbackRunnable success = new CallbackRunnable(7, holder, context.value);
            handler.post(success);
        } else {
            AdImpressionTask failure = new AdImpressionTask(holder, code, 0);
            handler.post(failure);
        }
    }

    /**
     * The file path is built once under the lock from the persistence key and reused afterwards.
     */
    public final File getInstallationFile() {
        if ((File) this.primary == null) {
            synchronized (this) {
                if ((File) this.primary == null) {
                    AppInstance capping = (AppInstance) this.secondary;
                    capping.ensureActive();
                    File filesDir = ((AppInstance) this.secondary).context.getFilesDir();
                    String cappingId = ((AppInstance) this.secondary).getPersistenceKey();
                    this.primary = new File(filesDir, "PersistedInstallation." + cappingId + ".json");
                }
            }
        }
        return (File) this.primary;
    }

    /**
     * The first call freezes a copy of primary, and later changes to primary are not reflected in
     * the returned map.
     */
    public synchronized Map getEntries() {
        if (((Map) this.secondary) == null) {
            Map capping = (Map) this.primary;
            this.secondary = Collections.unmodifiableMap(new HashMap((HashMap) capping));
        }
        return (Map) this.secondary;
    }

    public final void saveInstallation(InstallationEntry capping) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("Fid", capping.fid);
            obj.put("Status", ColorUtils.nameOf(capping.status));
            obj.put("AuthToken", capping.authToken);
            obj.put("RefreshToken", capping.refreshToken);
            obj.put("TokenCreationEpochInSecs", capping.tokenCreationEpochInSecs);
            obj.put("ExpiresInSecs", capping.expiresInSecs);
            obj.put("FisError", capping.fisError);
            AppInstance capping2 = (AppInstance) this.secondary;
            capping2.ensureActive();
            // Writing to a temp file and renaming it means readers see either the old file or the
            // complete new one.
            File tmpFile = File.createTempFile(
                    "PersistedInstallation", "tmp", ((AppInstance) this.secondary).context.getFilesDir()
            );
            FileOutputStream fos = new FileOutputStream(tmpFile);
            fos.write(obj.toString().getBytes("UTF-8"));
            fos.close();
            boolean success = tmpFile.renameTo(this.getInstallationFile());
            if (!success) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {
            // A failed save is ignored; the entry is simply not persisted.
        }
    }

    public final boolean hasEntries() {
        return !((ProcessorSet)((EventRegistry)this.secondary).processors).isEmpty()
                || !((ProcessorSet)((EventRegistry)this.primary).processors).isEmpty();
    }

    public final void onAnalyticsEvent(int messageId, Bundle extras) {
        Locale locale = Locale.US;
        String message = "Analytics listener received message. ID: " + messageId + ", Extras: " + extras;
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }

        // Messages without a name are ignored. Extras must not be null, and a missing params
        // bundle is treated as empty.
        String name = extras.getString("name");
        if (name != null) {
            Bundle params = extras.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            EventReceiver receiver;
            // Events whose params mark the origin as clx go to the primary receiver; everything
            // else goes to secondary.
            if ("clx".equals(params.getString("_o"))) {
                receiver = (AnalyticsReceiver) this.primary;
            } else {
                receiver = (EventRegistry) this.secondary;
            }

            if (receiver != null) {
                receiver.onEvent(params, name);
            }
        }
    }

    /**
     * A missing or unparsable file is read as an empty object, so every field takes its default
     * and Status becomes 0.
     */
    public final InstallationEntry readInstallation() {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        JSONObject json;
        byte[] chunk = new byte[16384];

        label75: {
            try {
                FileInputStream input = new FileInputStream(this.getInstallationFile());

                try {
                    while (true) {
                        int read = input.read(chunk, 0, 16384);
                        if (read < 0) {
                            json = new JSONObject(buffer.toString());
                            input.close();
                            break label75;
                        }

                        buffer.write(chunk, 0, read);
                    }
                } catch (Throwable error) {
                    try {
                        input.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }

                    throw error;
                }
            } catch (IOException | JSONException e) {
                json = new JSONObject();
            }
        }

        String fid = json.optString("Fid", null);
        int status = json.optInt("Status", 0);
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long creationTime = json.optLong("TokenCreationEpochInSecs", 0L);
        long expiresIn = json.optLong("ExpiresInSecs", 0L);
        String fisError = json.optString("FisError", null);
        int registrationStatus = ColorUtils.values(5)[status];
        if (registrationStatus == 0) {
            throw new NullPointerException("Null registrationStatus");
        }
        String missing;
        if (registrationStatus == 0) {
            missing = " registrationStatus";
        } else {
            missing = "";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new InstallationEntry(fid, registrationStatus, authToken, refreshToken, expiresIn, creationTime, fisError);
    }

    @Override
    public void release() {
        // The finally block makes sure the registry removal and release still run when stop
        // throws. stop is called only on API 30 to 32.
        LoudnessRegistry cadence = (LoudnessRegistry) this.secondary;
        MediaCodec codec = (MediaCodec) this.primary;
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 30 && sdkInt < 33) {
                codec.stop();
            }
        } finally {
            if (Build.VERSION.SDK_INT >= 35 && cadence != null) {
                cadence.removeCodec(codec);
            }

            codec.release();
        }

    }

    @Override
    public void queueSecureInputBuffer2(int index, CryptoData cryptoData, long presentationTimeUs, int flags) {
        MediaCodec.CryptoInfo cryptoInfo = cryptoData.frameworkInfo;
        ((MediaCodec) this.primary).queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
    }

    @Override
    public void setParameters2(Bundle params) {
        ((MediaCodec) this.primary).setParameters(params);
    }

    @Override
    public void queueInputBuffer2(int index, int size, int flags, long presentationTimeUs) {
        ((MediaCodec) this.primary).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public void discardOutputBuffer(int index) {
        ((MediaCodec) this.primary).releaseOutputBuffer(index, false);
    }

    @Override
    public void setFrameListener(FrameListener listener, Handler handler) {
        FrameRenderedCallback callback = new FrameRenderedCallback(this, listener, 1);
        ((MediaCodec) this.primary).setOnFrameRenderedListener(callback, handler);
    }

    @Override
    public void setVideoScalingMode2(int scalingMode) {
        ((MediaCodec) this.primary).setVideoScalingMode(scalingMode);
    }

    @Override
    public void setOutputSurface2(Surface surface) {
        ((MediaCodec) this.primary).setOutputSurface(surface);
    }

    @Override
    public void detachOutputSurface2() {
        ((MediaCodec) this.primary).detachOutputSurface();
    }

    @Override
    public void flush() {
        ((MediaCodec) this.primary).flush();
    }

    @Override
    public MediaFormat getOutputFormat2() {
        return ((MediaCodec) this.primary).getOutputFormat();
    }

    @Override
    public ByteBuffer getOutputBuffer2(int index) {
        return ((MediaCodec) this.primary).getOutputBuffer(index);
    }

    @Override
    public ByteBuffer getInputBuffer2(int index) {
        return ((MediaCodec) this.primary).getInputBuffer(index);
    }

    @Override
    public void releaseOutputBufferAt(int index, long renderTimeNs) {
        ((MediaCodec) this.primary).releaseOutputBuffer(index, renderTimeNs);
    }

    @Override
    public int dequeueInputIndex() {
        // A timeout of 0 makes this non-blocking; it returns -1 when no input buffer is free.
        return ((MediaCodec) this.primary).dequeueInputBuffer(0L);
    }

    @Override
    public int dequeueOutputIndex(MediaCodec.BufferInfo bufferInfo) {
        // Skip "output buffers changed" results (-3)
        while (true) {
            int index = ((MediaCodec) this.primary).dequeueOutputBuffer(bufferInfo, 0L);
            if (index != -3) {
                return index;
            }
        }
    }

    @Override
    public Object getSpannable() {
        return (SpannableWrapper) this.primary;
    }

    @Override
    public boolean addSpan(CharSequence text, int start, int end, UpdatePositionContinuation continuation) {
        // Flag bit 4 makes the call succeed without adding a span.
        if ((continuation.flags & 4) > 0) {
            return true;
        }
        // The text is wrapped only on the first call. Later calls add spans to that same wrapper
        // whatever text they pass.
        if ((SpannableWrapper) this.primary==null) {
            Spannable spannable;
            if (text instanceof Spannable) {
                spannable = (Spannable) text;
            }
            else {
                spannable = new SpannableString(text);
            }
            this.primary = new SpannableWrapper(spannable);
        }
        OfflineChapterUpdate span = new OfflineChapterUpdate(continuation);
        ((SpannableWrapper)this.primary).setSpan(span, start, end, 33);
        return true;
    }

    @Override
    public int getSpacing() {
        return ((ExtendedFloatingActionButton)this.secondary).L;
    }

    @Override
    public int getWidth() {
        boolean hasViewParent = ((ExtendedFloatingActionButton)this.secondary).getParent() instanceof View;
        ConnectionSession session = (ConnectionSession)this.primary;
        if (!hasViewParent) {
            return session.getWidth();
        } else {
            View parent = (View)((ExtendedFloatingActionButton)this.secondary).getParent();
            ViewGroup.LayoutParams message = parent.getLayoutParams();
            // -2 is WRAP_CONTENT. A parent that wraps its content cannot size the button, so the
            // session's own width is used.
            if (message != null && message.width == -2) {
                return session.getWidth();
            } else {
                int padding = parent.getPaddingLeft() + parent.getPaddingRight();
                int horizontalMargins = 0;
                if (((ExtendedFloatingActionButton)this.secondary).getLayoutParams() instanceof ViewGroup.MarginLayoutParams && (ViewGroup.MarginLayoutParams) ((ExtendedFloatingActionButton)this.secondary).getLayoutParams() != null) {
                    ViewGroup.MarginLayoutParams message1 = (ViewGroup.MarginLayoutParams) ((ExtendedFloatingActionButton)this.secondary).getLayoutParams();
                    horizontalMargins = message1.leftMargin + message1.rightMargin;
                }

                // For example, a 400 px parent with padding 16+16 and margins 8+8 gives 352.
                return parent.getWidth() - horizontalMargins - padding;
            }
        }
    }

    @Override
    public int getMode() {
        return ((ExtendedFloatingActionButton)this.secondary).K;
    }

    @Override
    public int getHeight() {
        int size = ((ExtendedFloatingActionButton)this.secondary).S;
        View buttonView = (View)((ConnectionSession)this.primary).button;
        int height;
        // -1 is MATCH_PARENT, so the button fills the parent's inner height. A positive size is
        // used as is, while 0 and -2 fall back to the measured height.
        if (size == -1) {
            if (!(((ExtendedFloatingActionButton)this.secondary).getParent() instanceof View)) {
                height = buttonView.getMeasuredHeight();
            } else {
                View parentView = (View)((ExtendedFloatingActionButton)this.secondary).getParent();
                ViewGroup.LayoutParams layoutParams = parentView.getLayoutParams();
                if (layoutParams != null && layoutParams.height == -2) {
                    height = buttonView.getMeasuredHeight();
                } else {
                    int panelHeight = parentView.getPaddingTop() + parentView.getPaddingBottom();
                    int verticalMargins = 0;
                    if (((ExtendedFloatingActionButton)this.secondary).getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams message =  ((ViewGroup.MarginLayoutParams) ((ExtendedFloatingActionButton)this.secondary).getLayoutParams());
                        if (message != null) {
                            verticalMargins = message.topMargin + message.bottomMargin;
                        }
                    }

                    height = parentView.getHeight() - verticalMargins - panelHeight;
                }
            }
        } else if (size != 0 && size != -2) {
            height = size;
        } else {
            height = buttonView.getMeasuredHeight();
        }

        return height;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        int height = ((ExtendedFloatingActionButton)this.secondary).S;
        // A height of 0 becomes WRAP_CONTENT, and the width always matches the parent.
        if(height == 0) {
            height = -2;
        }

        return new ViewGroup.LayoutParams(-1, height);
    }
}
