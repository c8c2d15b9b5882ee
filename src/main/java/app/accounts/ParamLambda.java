package app.accounts;

import E.k_2;
import androidx.compose.runtime.Composer;
import app.ui.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import l0.p_2;
import y0.f_2;

/**
 * Stores the arguments of one ComposeHelpersKt.NavigationItem call so it can be repeated. The two
 * ints are treated differently: flags gets bit 0 set and goes through Z.c_2.k, while extraFlags is
 * passed as the last argument unchanged.
 */
public final class ParamLambda implements Function2 {
    public final p_2 theme;
    public final boolean enabled;
    public final Function0 onClick;
    public final f_2 colors;
    public final f_2 textStyle;
    public final String title;
    public final long duration;
    public final boolean visible;
    public final k_2 shape;
    public final int flags;
    public final int extraFlags;

    public ParamLambda(p_2 theme, boolean enabled, Function0 onClick, f_2 colors, f_2 textStyle, String title, long duration, boolean visible, k_2 shape, int flags, int extraFlags) {
        this.theme = theme;
        this.enabled = enabled;
        this.onClick = onClick;
        this.colors = colors;
        this.textStyle = textStyle;
        this.title = title;
        this.duration = duration;
        this.visible = visible;
        this.shape = shape;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is only unboxed. A null or non-Integer value throws.
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        int changedFlags = Z.c_2.k(this.flags | 1);
        k_2 shape = this.shape;
        int extra = this.extraFlags;
        ComposeHelpersKt.NavigationItem(theme, enabled, onClick, colors, textStyle, title, duration, visible, shape, composer, changedFlags, extra);
        return Unit.INSTANCE;
    }
}
