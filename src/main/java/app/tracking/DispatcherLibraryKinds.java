/*
 * One class whose behaviour depends on the constructor used and on kind. target holds a
 * StringBuilder, a menu host, a bottom sheet behaviour, a SparseBooleanArray, a main-looper
 * Handler, a direction algorithm, a transport or a map of trackers. flag changes meaning with it:
 * first-item marker, re-entry guard, built marker, default direction, busy marker or failed
 * initialisation. Methods cast target without checks, so each must only be called on an instance
 * built for it.
 */
package app.tracking;

import app.dispatch.SendCallback;
import app.view.WindowInsetsState;
import app.release.Releasable;
import app.release.ReleaseHandlerCallback;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.l_2;
import app.actionbar.ActionBarHost;
import app.common.FlagSet;
import app.event.Event;
import app.event.Priority;
import app.format.ValueSource;
import app.format.ValueVisitor;
import app.graphics.Insets;
import app.layout.RelativePadding;
import app.runner.Checks;
import app.transport.Transport;
import com.zalnelia.bluestack.internal.config.w_2;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzhe;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.soltebex.util.MNGDebugLog;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import app.insets.InsetsListener;
import app.insets.ViewUtils;
import app.menu.MenuModel;
import app.menu.OfflineChapterUpdate;
import app.menu.UpdatePositionContinuation;

/**
 * The kinds of app.tracking.Dispatcher that copy library code (appcompat's menu callbacks, Material's
 * bottom sheet insets, Play Billing's logger, media3's flag set, the text direction heuristics), with
 * the ad SDK's tracking handler (getInstance, registerTrackings, updateTrackings), which waits on
 * com.soltebex.trackings.a_2/b_2 and bluestack internal.config.w_2 (the location tracking adapter
 * and its config, nowhere in the tree); moved out and left out of the build (build/excluded.txt).
 */
public final class DispatcherLibraryKinds implements ValueVisitor, InsetsListener, OfflineChapterUpdate {
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    public static Dispatcher instance;
    public Object target;
    public int kind;
    public boolean flag;


    /**
     * Kind 3 with the string as target; the string is not read by any method here.
     */
    public DispatcherLibraryKinds(boolean flag, String str) {
        this.kind = 3;
        this.flag = flag;
        this.target = str;
    }

    /**
     * Delegates to the (Object, int) constructor with kind 0. flag is what resolveDirection
     * returns when the text holds no strong directional character.
     */
    public DispatcherLibraryKinds(DirectionAlgorithm algorithm, boolean flag) {
        this(algorithm, 0);
        this.flag = flag;
    }

    /**
     * flag starts true so that the first appended value gets no separator before it.
     */
    public DispatcherLibraryKinds(StringBuilder sb) {
        this.kind = 6;
        this.target = sb;
        this.flag = true;
    }

    /**
     * Only kind is set; target stays null and flag false.
     */
    public DispatcherLibraryKinds(int i, boolean ignored) {
        this.kind = i;
    }

    /**
     * Kind 12 gets an empty SparseBooleanArray for add and build; any other kind gets a
     * main-looper Handler that runNow posts to.
     */
    public DispatcherLibraryKinds(int i) {
        this.kind = i;
        switch (i) {
            case 12:
                this.target = new SparseBooleanArray();
                break;
            default:
                this.target = new Handler(Looper.getMainLooper(), new ReleaseHandlerCallback(0));
                break;
        }
    }

    public DispatcherLibraryKinds(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public static Dispatcher getInstance() {
        if (instance == null) {
            Dispatcher dispatcher = new Dispatcher(10, false);
            dispatcher.target = new HashMap();
            instance = dispatcher;
        }
        return instance;
    }

    @Override
    public void appendValue(ValueSource source, int i) {
        boolean first = this.flag;
        StringBuilder sb = (StringBuilder) this.target;
        if (first) {
            this.flag = false;
        } else {
            sb.append(", ");
        }
        sb.append(i);
    }

    @Override
    public void closeMenu(MenuModel menu, boolean option) {
        // flag guards against re-entry: a call made while a close is in progress returns at once.
        // The guard is cleared after the panel-closed callback returns.
        if (this.flag) {
            return;
        }
        this.flag = true;
        ActionBarHost host = (ActionBarHost) this.target;
        ActionMenuView actionMenuView = host.decor.toolbar.menuView;
        if (actionMenuView != null) {
            l_2 presenter = actionMenuView.e;
            if (presenter != null) {
                presenter.f();
                UpdatePositionContinuation updatePositionContinuation = presenter.E;
                if (updatePositionContinuation != null && updatePositionContinuation.isShowing()) {
                    updatePositionContinuation.popup.dismiss();
                }
            }
        }
        host.windowCallback.onPanelClosed(108, menu);
        this.flag = false;
    }

    public void registerTrackings(Context context, List list) {
        // An empty list throws before any config is read.
        if (list.isEmpty()) {
            throw new IllegalArgumentException("No dispatcher response is found in SharedPreferences.");
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            w_2 trackingAdapterConfig = (w_2) it.next();
            // Only names not yet in the map are handled, and only one config name builds a
            // tracker; an exception while building it is logged and that name stays absent.
            if (((HashMap) this.target).get(trackingAdapterConfig.a) == null) {
                String str = trackingAdapterConfig.a;
                if (str.equals("madvertise-location")) {
                    try {
                        Context applicationContext = context.getApplicationContext();
                        com.soltebex.trackings.a_2 tracking = new com.soltebex.trackings.a_2();
                        tracking.a = applicationContext;
                        tracking.b(trackingAdapterConfig);
                        ((HashMap) this.target).put("madvertise-location", tracking);
                    } catch (Exception e) {
                        MNGDebugLog.e("MAdvertiseTrackingsHandler", e.getMessage());
                    }
                }
                // Runs once for each unseen name, recognised or not, and reapplies the stored
                // flag.
                updateTrackings(this.flag);
            }
        }
    }

    public void updateTrackings(boolean flag) {
        // Stores the flag that later registrations reapply.
        this.flag = flag;
        Iterator it = ((HashMap) this.target).entrySet().iterator();
        while (it.hasNext()) {
            ((com.soltebex.trackings.b_2) ((Map.Entry) it.next()).getValue()).getClass();
        }
    }

    public void add(int i) {
        // Throws once build() has run; adding a value already present just sets it to true again.
        Checks.checkState(!this.flag);
        ((SparseBooleanArray) this.target).append(i, true);
    }

    public void appendAll(FlagSet flagSet) {
        // Copies another set's flags by index through add, so it fails the same way after build().
        for (int i = 0; i < flagSet.flags.size(); i++) {
            add(flagSet.get(i));
        }
    }

    @Override
    public WindowInsetsState applyInsets(View view, WindowInsetsState insets, RelativePadding padding) {
        // The top system inset is stored on the behaviour. Left and right padding use the relative
        // start and end swapped under RTL. Example: LTR with padding.start 16 and a left inset of
        // 24 gives a left padding of 40.
        Insets systemInsets = insets.impl.getInsets(7);
        Insets gestureInsets = insets.impl.getInsets(32);
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
        bottomSheetBehavior.w = systemInsets.top;
        boolean isRtl = ViewUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (bottomSheetBehavior.o) {
            bottomSheetBehavior.v = insets.getBottomInset();
            paddingBottom = padding.bottom + bottomSheetBehavior.v;
        }
        if (bottomSheetBehavior.p) {
            paddingLeft = (isRtl ? padding.end : padding.start) + systemInsets.left;
        }
        if (bottomSheetBehavior.q) {
            paddingRight = (isRtl ? padding.start : padding.end) + systemInsets.right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Margins change only where they differ from the insets, and setLayoutParams is called
        // only if one changed, avoiding a needless layout request.
        boolean changed = false;
        if (bottomSheetBehavior.s && marginLayoutParams.leftMargin != systemInsets.left) {
            marginLayoutParams.leftMargin = systemInsets.left;
            changed = true;
        }
        if (bottomSheetBehavior.t && marginLayoutParams.rightMargin != systemInsets.right) {
            marginLayoutParams.rightMargin = systemInsets.right;
            changed = true;
        }
        if (bottomSheetBehavior.u) {
            int topMargin = marginLayoutParams.topMargin;
            int insetTop = systemInsets.top;
            if (topMargin != insetTop) {
                marginLayoutParams.topMargin = insetTop;
                changed = true;
            }
        }
        if (changed) {
            view.setLayoutParams(marginLayoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        // With flag set, the gesture bottom inset is also stored. M() runs when either the
        // bottom-inset option or flag is set. The insets are returned as given.
        boolean updateGestureInset = this.flag;
        if (updateGestureInset) {
            bottomSheetBehavior.m = gestureInsets.bottom;
        }
        if (bottomSheetBehavior.o || updateGestureInset) {
            bottomSheetBehavior.M();
        }
        return insets;
    }

    public void appendAll(int... values) {
        for (int i : values) {
            add(i);
        }
    }

    public FlagSet build() {
        // A second build throws, and after the first build add throws too. The builder's array is
        // passed to FlagSet.
        Checks.checkState(!this.flag);
        this.flag = true;
        return new FlagSet((SparseBooleanArray) this.target);
    }

    @Override
    public boolean openMenu(MenuModel menu) {
        ((ActionBarHost) this.target).windowCallback.onMenuOpened(108, menu);
        // Forwards the opened menu to the window callback and always reports it as handled.
        return true;
    }

    public boolean isEnabled() {
        return this.flag;
    }

    public boolean resolveDirection(int count, CharSequence charSequence) {
        // Requires non-null text and 0 <= count <= length; otherwise it throws
        // IllegalArgumentException. With a null algorithm, or count 0, the result is flag.
        if (charSequence != null && count >= 0 && charSequence.length() - count >= 0) {
            DirectionAlgorithm algorithm = (DirectionAlgorithm) this.target;
            if (algorithm == null) {
                return isEnabled();
            }
            // 2: undecided, 1: left-to-right character found, 0: right-to-left character found
            int state = 2;
            // Scans until the first strong character. Example: "abc" stops at 'a' (directionality
            // 0) and returns false; Hebrew text returns true; "123" has only directionality 3
            // characters, so the result falls back to flag.
            for (int index = 0; index < count && state == 2; index++) {
                byte directionality = Character.getDirectionality(charSequence.charAt(index));
                DispatcherLibraryKinds dispatcher = Presets.LTR;
                switch (directionality) {
                    case 0:
                    case 14:
                    case 15:
                        state = 1;
                        break;
                    case 1:
                    case 2:
                    case 16:
                    case 17:
                        state = 0;
                        break;
                }
            }
            if (state != 0) {
                return state != 1 ? isEnabled() : false;
            }
            return true;
        }
        throw new IllegalArgumentException();
    }

    public synchronized void runNow(Releasable resource, boolean forcePost) {
        // Under this object's lock, a call made while a release is running, or with forcePost,
        // posts message 1 with the resource to the handler. Otherwise the resource is released
        // inline with flag set. A nested call from release is therefore posted instead of
        // recursing.
        if (this.flag || forcePost) {
            ((Handler) this.target).obtainMessage(1, resource).sendToTarget();
        } else {
            this.flag = true;
            resource.release();
            this.flag = false;
        }
    }

    public void logEvent(zzhe event) {
        // flag set means initialisation failed, so every event is skipped. Any Throwable from
        // scheduling is caught and logged, never thrown to the caller.
        if (this.flag) {
            zzb.zzk("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        try {
            ((Transport) this.target).schedule(new Event(event, Priority.DEFAULT), new SendCallback(9));
        } catch (Throwable th) {
            zzb.zzk("BillingLogger", "logging failed.");
        }
    }
}
