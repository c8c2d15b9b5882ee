/*
 * Packs the arguments of one of two composable calls into a single Function2 so the call can be
 * run later with a Composer. Each constructor fixes mode and fills the shared fields. invoke reads
 * mode to pick the target, casts the fields back to the types that constructor stored, and returns
 * Unit. Mode 0 replays ComposeHelpersKt.ClickableBox and mode 1 replays AppUtils.RotatingIcon.
 */
package app.action;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;

import l0.d_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.home.AppUtils;
import app.ui.ComposeHelpersKt;

public final class DeferredAction implements Function2 {
    /**
     * Only the constructors set this: 0 for the ClickableBox form and 1 for the RotatingIcon form.
     * invoke treats any value other than 0 as mode 1.
     */
    public final int mode;
    /**
     * The type depends on the mode: a d_2 in mode 0 and an ImageVector in mode 1. The cast in
     * invoke must match the constructor that was used, as it must for name.
     */
    public final Object extra;
    public final Modifier params;
    public final Object name;
    public final long timestamp;
    public final int flags;
    public final int level;

    public DeferredAction(Modifier listener, long timestamp, d_2 itemState, ComposableLambda composableLambda, int flags, int level) {
        this.mode = 0;
        this.params = listener;
        this.timestamp = timestamp;
        this.extra = itemState;
        this.name = composableLambda;
        this.flags = flags;
        this.level = level;
    }

    public DeferredAction(int flags, int level, long timestamp, String str, Modifier listener, androidx.compose.ui.graphics.vector.ImageVector animatedContentState) {
        this.mode = 1;
        this.extra = animatedContentState;
        this.params = listener;
        this.name = str;
        this.timestamp = timestamp;
        this.flags = flags;
        this.level = level;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier listener;
        switch (this.mode) {
            case 0:
                final Composer composer = (Composer) obj;
                int i = Z.c_2.k(this.flags | 1);
                int i2 = this.level;
                ComposeHelpersKt.ClickableBox(this.params, this.timestamp, (d_2) this.extra, (ComposableLambda) this.name, composer, i, i2);
                return Unit.INSTANCE;
            default:
                final Composer composer2 = (Composer) obj;
                int i3 = Z.c_2.k(this.flags | 1);
                androidx.compose.ui.graphics.vector.ImageVector animatedContentState = (androidx.compose.ui.graphics.vector.ImageVector) this.extra;
                long animationDurationMs = this.timestamp;
                int i4 = this.level;
                listener = this.params;
                AppUtils.RotatingIcon(i3, i4, animationDurationMs, composer2, (String) this.name, listener, animatedContentState);
                return Unit.INSTANCE;
        }
    }
}
