/*
 * Stores the arguments for one ComposeHelpersKt.NavigationItem call and repeats that call,
 * returning Unit, each time it is invoked with a Composer.
 */
package app.accounts;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import app.ui.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ParamLambda implements Function2 {
    public final Modifier theme;
    public final boolean enabled;
    public final Function0 onClick;
    public final ImageVector colors;
    public final ImageVector textStyle;
    public final String title;
    public final long duration;
    public final boolean visible;
    public final MutableInteractionSource shape;
    /**
     * First flag word; bit 0 is set before it goes through Z.c_2.k, so 10 becomes 11.
     */
    public final int flags;
    /**
     * Second flag word, passed to NavigationItem exactly as stored, with no bit set and no Z.c_2.k
     * call.
     */
    public final int extraFlags;

    public ParamLambda(Modifier theme, boolean enabled, Function0 onClick, ImageVector colors, ImageVector textStyle, String title, long duration, boolean visible, MutableInteractionSource shape, int flags, int extraFlags) {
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
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        int changedFlags = Z.c_2.k(this.flags | 1);
        MutableInteractionSource shape = this.shape;
        int extra = this.extraFlags;
        // Argument order matches the constructor's, with the composer and then the two flag words
        // last; only the composer comes from this invocation.
        ComposeHelpersKt.NavigationItem(theme, enabled, onClick, colors, textStyle, title, duration, visible, shape, composer, changedFlags, extra);
        return Unit.INSTANCE;
    }
}
