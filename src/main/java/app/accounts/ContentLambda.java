/*
 * Holds the arguments for one call to AppUtils.NavigationItem and replays that call, returning
 * Unit, each time it is invoked with a Composer.
 */
package app.accounts;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import app.norrelor.ui.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ContentLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onDismiss;
    public final ImageVector colors;
    public final ImageVector modifier;
    public final MutableInteractionSource shape;
    public final String label;
    public final long duration;
    /**
     * Caller-supplied flag bits; invoke sets bit 0 before passing them on, so 4 becomes 5 and an
     * odd value stays the same.
     */
    public final int flags;

    public ContentLambda(boolean enabled, Function0 onDismiss, ImageVector modifier, ImageVector colors, String label, long duration, MutableInteractionSource shape, int flags) {
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.colors = colors;
        this.label = label;
        this.duration = duration;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Arguments go through in the constructor's parameter order. Only the composer comes from
        // this call; the flags come from the captured field, with bit 0 set, after passing through
        // Z.c_2.k.
        AppUtils.NavigationItem(this.enabled, this.onDismiss, this.modifier, this.colors, this.label, this.duration, this.shape, composer, Z.c_2.k(flags | 1));
        return Unit.INSTANCE;
    }
}
