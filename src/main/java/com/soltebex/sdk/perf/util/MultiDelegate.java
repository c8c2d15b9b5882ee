/*
 * Packs two untyped slots, first and second, behind several unrelated interfaces, so one object
 * can act as an action-mode callback wrapper, a filtering parser factory, a bitmap loader with a
 * one-entry cache, a text boundary finder, a stack-trace trimmer, a scheduler provider, a task
 * continuation, a connection-type probe or a lock releaser. Each method casts the slots to the
 * types it needs, so the constructor chosen decides which methods run without a
 * ClassCastException. The bitmap methods overwrite second with their cache entry, and release
 * guards its map with this object's monitor.
 */
package com.soltebex.sdk.perf.util;

import actionmode.ActionModeCallback;
import actionmode.ActionModeHandle;

import bitmaps.SourceBitmapLoader;

import caching.CachedRequest;

import clocks.WallClock;

import compat.ActionModeHost;
import compat.CompatDelegate;
import compat.FadeOutListener;

import deps.Dependency;

import factories.ConsentStore;

import futures.PendingResult;

import inject.ValueProvider;

import loading.ResponseParser;

import locks.LockEntry;

import media.BitmapLoader;
import media.StateChecks;

import menu.ActionMenu;

import permissions.PermissionCompat;

import playlist.ContentTypeMappings;
import playlist.MasterPlaylist;
import playlist.MediaPlaylist;
import playlist.PlaylistParser;

import app.parcel.creators.ProxyHolder;

import providers.StoreProvider;

import reports.ReportController;
import reports.ReportCore;

import scheduling.SchedulerBundle;
import scheduling.SchedulerConfig;
import scheduling.SchedulerStore;

import segment.SegmentFinder;
import segment.SegmentIterator;

import settings.AppSettings;

import stacktrace.StackTraceTrimmer;

import support.CoreHolder;
import support.FilteringParser;

import timers.MonotonicClock;

import trimming.FallbackTrimmer;

import verify.ArgumentChecks;

import viewcompat.InsetsHelper;
import viewcompat.ViewAnimator;
import viewcompat.ViewCompatCache;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

/**
 * Holds two delegate objects; each implemented callback reads them as the types it needs.
 */
public final class MultiDelegate implements ContentTypeMappings, BitmapLoader, ValueProvider,
        SuccessContinuation, SegmentFinder, StackTraceTrimmer, ActionModeCallback {
    /**
     * Primary slot, read per method as an ActionModeCallback, SourceBitmapLoader,
     * StackTraceTrimmer array, StoreProvider, ConsentStore, Context, HashMap of LockEntry,
     * ExecutorService or the text searched for boundaries.
     */
    public Object first;
    /**
     * Secondary slot, read as a CompatDelegate, filter List, FallbackTrimmer, SegmentIterator,
     * Dependency, log tag, ProxyHolder pool or ReportController; the bitmap methods replace it
     * with their last CachedRequest.
     */
    public Object second;

    /**
     * Leaves second null, so the first loadBitmap or decodeBitmap call always goes to the loader.
     */
    public MultiDelegate(SourceBitmapLoader loader) {
        this.first = loader;
    }

    public MultiDelegate(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Stores the arguments in reverse order, obj into second and obj2 into first; the boolean only
     * selects this overload.
     */
    public MultiDelegate(Object obj, Object obj2, boolean z) {
        this.second = obj;
        this.first = obj2;
    }

    /**
     * Code 12 gives two empty lists and 14 sets only first; every other code builds the lock map
     * and entry pool that release needs.
     */
    public MultiDelegate(int i) {
        switch (i) {
            case 12:
                this.first = Collections.emptyList();
                this.second = Collections.emptyList();
                return;
            case 14:
                this.first = androidx.compose.runtime.d_2.j(Boolean.FALSE);
                return;
            default:
                this.first = new HashMap();
                this.second = new ProxyHolder(22);
                return;
        }
    }

    public MultiDelegate(Object obj) {
        this(14);
        this.second = androidx.compose.runtime.d_2.j(obj);
        androidx.compose.runtime.d_2.j(obj);
    }

    public MultiDelegate() {
    }

    /**
     * Requests a fresh insets pass on the CompatDelegate's content parent before the wrapped
     * callback prepares the mode.
     */
    @Override
    public boolean onPrepareActionMode(ActionModeHandle actionMode, ActionMenu menu) {
        ViewGroup contentParent = ((CompatDelegate) this.second).subDecor;
        WeakHashMap weakHashMap = ViewCompatCache.cache;
        InsetsHelper.requestApplyInsets(contentParent);
        return ((ActionModeCallback) this.first).onPrepareActionMode(actionMode, menu);
    }

    /**
     * Builds a parser for the two playlists and wraps it so its results are filtered by the list
     * in second.
     */
    @Override
    public ResponseParser createParser(MasterPlaylist masterPlaylist, MediaPlaylist mediaPlaylist) {
        PlaylistParser playlistParser = new PlaylistParser(masterPlaylist, mediaPlaylist);
        List list = (List) this.second;
        return new FilteringParser(playlistParser, list);
    }

    @Override
    public boolean onCreateActionMode(ActionModeHandle actionMode, ActionMenu menu) {
        return ((ActionModeCallback) this.first).onCreateActionMode(actionMode, menu);
    }

    /**
     * Traces of 1024 frames or fewer come back unchanged; longer ones go through trimmers[0] from
     * first, then through the fallback in second if still over 1024. Example: 3000 frames cut to
     * 1500 still exceed the limit, so the fallback runs on those 1500.
     */
    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= 1024) {
            return stackTrace;
        }
        StackTraceTrimmer[] trimmers = (StackTraceTrimmer[]) this.first;
        StackTraceElement[] trimmed = stackTrace;
        for (int i = 0; i < 1; i++) {
            StackTraceTrimmer trimmer = trimmers[i];
            if (trimmed.length <= 1024) {
                break;
            }
            trimmed = trimmer.trim(stackTrace);
        }
        if (trimmed.length > 1024) {
            trimmed = ((FallbackTrimmer) this.second).trim(trimmed);
        }
        return trimmed;
    }

    @Override
    public boolean onActionItemClicked(ActionModeHandle actionMode, MenuItem menuItem) {
        return ((ActionModeCallback) this.first).onActionItemClicked(actionMode, menuItem);
    }

    /**
     * Walks boundaries from the iterator in second over the text in first and returns the first
     * one that sits on a non-whitespace character, or -1 when the iterator runs out or reaches the
     * text's end. Example: in "ab  cd", if the iterator yields 2 and then 4, index 2 is a space,
     * so 4 is returned.
     */
    @Override
    public int nextStart(int i) {
        while (true) {
            i = ((SegmentIterator) this.second).next(i);
            if (i == -1) {
                break;
            }
            Object obj = this.first;
            if (i == ((CharSequence) obj).length()) {
                break;
            }
            if (!Character.isWhitespace(((CharSequence) obj).charAt(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Each call builds a new bundle with fresh wall and monotonic clocks, the default config, the
     * store taken from the provider in first and the dependency in second.
     */
    @Override
    public Object get() {
        return new SchedulerBundle(new WallClock(), new MonotonicClock(), SchedulerConfig.DEFAULT,
                (SchedulerStore) ((StoreProvider) this.first).get(), (Dependency) this.second);
    }

    /**
     * One-entry cache keyed by Uri: asking again for the last Uri returns the same pending result
     * without loading. A null Uri or any other Uri loads and replaces the entry.
     */
    @Override
    public PendingResult loadBitmap(Uri uri) {
        CachedRequest cachedRequest = (CachedRequest) this.second;
        if (cachedRequest != null) {
            Uri cachedUri = (Uri) cachedRequest.uri;
            if (cachedUri == null ? false : cachedUri.equals(uri)) {
                PendingResult result = (PendingResult) ((CachedRequest) this.second).result;
                StateChecks.checkNotNull(result);
                return result;
            }
        }
        PendingResult loaded = ((SourceBitmapLoader) this.first).loadBitmap(uri);
        this.second = new CachedRequest(uri, loaded);
        return loaded;
    }

    /**
     * Steps back through boundaries, skipping any preceded by whitespace, and returns the first
     * one that directly follows a non-whitespace character; reaching 0 or the iterator's end gives
     * -1.
     */
    @Override
    public int previousEnd(int i) {
        do {
            i = ((SegmentIterator) this.second).previous(i);
            if (i == -1 || i == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(i - 1)));
        return i;
    }

    /**
     * Steps back until a boundary lands on a non-whitespace character and returns it, or -1 if the
     * iterator runs out.
     */
    @Override
    public int previousStart(int i) {
        do {
            i = ((SegmentIterator) this.second).previous(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(i)));
        return i;
    }

    /**
     * Steps forward until a boundary directly follows a non-whitespace character, or returns -1 if
     * the iterator runs out.
     */
    @Override
    public int nextEnd(int i) {
        do {
            i = ((SegmentIterator) this.second).next(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(i - 1)));
        return i;
    }

    /**
     * Same one-entry cache as loadBitmap but compared by byte contents, so a different array
     * holding equal bytes still hits; both methods keep their entry in second.
     */
    @Override
    public PendingResult decodeBitmap(byte[] data) {
        CachedRequest cachedRequest = (CachedRequest) this.second;
        if (cachedRequest != null) {
            byte[] cachedData = (byte[]) cachedRequest.data;
            if (cachedData == null ? false : Arrays.equals(cachedData, data)) {
                PendingResult result = (PendingResult) ((CachedRequest) this.second).result;
                StateChecks.checkNotNull(result);
                return result;
            }
        }
        PendingResult decoded = ((SourceBitmapLoader) this.first).decodeBitmap(data);
        this.second = new CachedRequest(data, decoded);
        return decoded;
    }

    /**
     * Tears down in a fixed order: the wrapped callback finishes first, a pending popup show is
     * cancelled, any running fade is cancelled before the action-mode view fades out, the host is
     * told the mode finished while actionMode still holds it, and only then is the field cleared
     * and insets and the back callback refreshed.
     */
    @Override
    public void onDestroyActionMode(ActionModeHandle actionMode) {
        ((ActionModeCallback) this.first).onDestroyActionMode(actionMode);
        CompatDelegate delegate = (CompatDelegate) this.second;
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }
        CompatDelegate delegate2 = (CompatDelegate) this.second;
        if (delegate2.actionModeView != null) {
            ViewAnimator previousAnimator = delegate2.fadeAnimator;
            if (previousAnimator != null) {
                previousAnimator.cancel();
            }
            ViewAnimator animator = ViewCompatCache.animate(((CompatDelegate) this.second).actionModeView);
            animator.alpha(0.0f);
            ((CompatDelegate) this.second).fadeAnimator = animator;
            animator.setListener(new FadeOutListener(this, 2));
        }
        ((ActionModeHost) ((CompatDelegate) this.second).callback).onSupportActionModeFinished(((CompatDelegate) this.second).actionMode);
        ((CompatDelegate) this.second).actionMode = null;

        ViewGroup contentParent = ((CompatDelegate) this.second).subDecor;
        WeakHashMap weakHashMap = ViewCompatCache.cache;
        InsetsHelper.requestApplyInsets(contentParent);
        ((CompatDelegate) this.second).updateBackCallback();
    }

    /**
     * Same filtering wrap as the two-argument createParser, around the parser supplied by the
     * store in first.
     */
    @Override
    public ResponseParser createParser() {
        List list = (List) this.second;
        return new FilteringParser(((ConsentStore) this.first).createParser(), list);
    }

    // 0: none, 1: ethernet, 2: wifi, 3: other cellular, 4: 2G, 5: 3G, 6: 4G, 7: 5G
    public int getConnectionType() {
        // first must be a Context; second is read only as the log tag on the fallback path.
        Object systemService = ((Context) this.first).getSystemService("connectivity");
        ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager
                ? (ConnectivityManager) systemService
                : null;
        if (connectivityManager == null) {
            return 0;
        }
        try {
            // No active network leaves num null, which falls through to the return of 0 below.
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            Integer num = activeNetworkInfo != null ? activeNetworkInfo.getType() : null;
            // Type 9 maps to 1 and type 1 maps to 2; only type 0 reaches the subtype table, and
            // every other type returns 0.
            if (num != null && num == 9) {
                return 1;
            }
            if (num != null && num == 1) {
                return 2;
            }
            if (num == null || num != 0) {
                return 0;
            }
            // Subtypes are grouped into codes 4 to 7, so 13 gives 6; an unlisted subtype leaves
            // the switch and ends at the final return of 3.
            switch (activeNetworkInfo.getSubtype()) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                case 16:
                    return 4;
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                case 17:
                    return 5;
                case 13:
                case 18:
                case 19:
                    return 6;
                case 20:
                    return 7;
            }
        } catch (LinkageError unused) {
            // Reached when the NetworkInfo calls are unavailable at run time; the same codes are
            // then rebuilt from transport flags.
            Log.d((String) this.second, "Deprecated way to get connection type is not available, fallback on new API");
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (networkCapabilities == null) {
                return 0;
            }
            // Transport 3 yields 1 and transport 1 yields 2, matching the codes above; only
            // transport 0 consults the telephony network type.
            if (networkCapabilities.hasTransport(3)) {
                return 1;
            }
            if (networkCapabilities.hasTransport(1)) {
                return 2;
            }
            if (networkCapabilities.hasTransport(0)) {
                Context context = (Context) this.first;
                Object systemService2 = context.getSystemService("phone");
                TelephonyManager telephonyManager = systemService2 instanceof TelephonyManager ? (TelephonyManager) systemService2 : null;
                // Without a TelephonyManager or a granted READ_PHONE_STATE the result is 3, the
                // same as for an unlisted network type.
                if (telephonyManager != null
                        && PermissionCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
                    switch (telephonyManager.getDataNetworkType()) {
                        case 1:
                        case 2:
                        case 4:
                        case 7:
                        case 11:
                        case 16:
                            return 4;

                        case 3:
                        case 5:
                        case 6:
                        case 8:
                        case 9:
                        case 10:
                        case 12:
                        case 14:
                        case 15:
                        case 17:
                            return 5;

                        case 13:
                        case 18:
                        case 19:
                            return 6;

                        case 20:
                            return 7;
                    }
                }
                return 3;
            }
            return 0;
        }
        return 3;
    }

    /**
     * Drops one holder's interest in the lock for str under this object's monitor; at zero the
     * entry leaves the map and is pooled for reuse. Example: interestedThreads 2 becomes 1 and the
     * entry stays, while 1 becomes 0 and it is removed. The key must have a live entry, and
     * releasing more times than acquired throws IllegalStateException.
     */
    public void release(String str) {
        LockEntry entry;
        synchronized (this) {
            entry = (LockEntry) ((HashMap) this.first).get(str);
            ArgumentChecks.checkNotNull(entry, "Argument must not be null");
            int i = entry.interestedThreads;
            if (i < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + str + ", interestedThreads: " + entry.interestedThreads);
            }
            int i2 = i - 1;
            entry.interestedThreads = i2;
            if (i2 == 0) {
                LockEntry removed = (LockEntry) ((HashMap) this.first).remove(str);
                if (!removed.equals(entry)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + entry + ", but actually removed: " + removed + ", safeKey: " + str);
                }
                ProxyHolder proxyHolder = (ProxyHolder) this.second;
                synchronized (((ArrayDeque) proxyHolder.queue)) {
                    // The pool holds at most 10 entries; any entry beyond that is not kept.
                    if (((ArrayDeque) proxyHolder.queue).size() < 10) {
                        ((ArrayDeque) proxyHolder.queue).offer(removed);
                    }
                }
            }
        }
        entry.lock.unlock();
    }

    /**
     * Continuation run with the loaded AppSettings; both branches return an already completed task
     * with a null result.
     */
    @Override
    public Task then(Object obj) {
        Task task;
        AppSettings settings = (AppSettings) obj;
        // Null settings only log a warning, so no reports are sent and settingsReady is left
        // unset.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            task = Tasks.forResult(null);
        } else {
            ReportController controller = (ReportController) this.second;
            // The core is prepared before its uploader sends reports on the executor in first, and
            // settingsReady is signalled only after that send call returns.
            ReportCore.prepare((ReportCore) ((CoreHolder) controller.holder).core);
            CoreHolder holder = (CoreHolder) controller.holder;
            ((ReportCore) holder.core).uploader.sendReports((ExecutorService) this.first, null);
            ((ReportCore) holder.core).settingsReady.trySetResult(null);
            task = Tasks.forResult(null);
        }
        return task;
    }
}
