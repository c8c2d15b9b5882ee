/*
 * Wraps one call to AppComposables.playerPanel as a two-argument function. The constructor
 * captures every panel argument plus two int flag words, and invoke forwards them all with the
 * Composer passed as its first argument. The second argument of invoke is ignored, so every call
 * draws the panel with the same captured values.
 */
package app.player.icons;

import androidx.compose.runtime.Composer;

import ui.compose.AppComposables;

import androidx.compose.ui.Modifier;

import app.playerstate.PlayerScreenState;

import kotlin.Unit;

public final class ControlsLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean playing;
    public final boolean visible;
    public final boolean muted;
    public final boolean compact;
    public final boolean showSeek;
    public final boolean showLabels;
    public final PlayerScreenState state;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onForward;
    public final kotlin.jvm.functions.Function1 onAction;
    /**
     * Both flag words are stored as given; invoke transforms them on each call, so the fields stay
     * the same across repeated invocations.
     */
    public final int flags;
    public final int extraFlags;

    public ControlsLambda(Modifier modifier, boolean enabled, boolean playing, boolean visible, boolean muted, boolean compact, boolean showSeek, boolean showLabels, PlayerScreenState state,
            kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onForward, kotlin.jvm.functions.Function1 onAction, int flags, int extraFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.playing = playing;
        this.visible = visible;
        this.muted = muted;
        this.compact = compact;
        this.showSeek = showSeek;
        this.showLabels = showLabels;
        this.state = state;
        this.onBack = onBack;
        this.onForward = onForward;
        this.onAction = onAction;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // The lowest bit is forced on before the Z.c_2.k call, e.g. flags 6 becomes 7; extraFlags
        // on the next line goes through unchanged, and both results become playerPanel's last two
        // arguments.
        int changed = Z.c_2.k(flags | 1);
        int changed1 = Z.c_2.k(extraFlags);
        kotlin.jvm.functions.Function0 onForward = this.onForward;
        kotlin.jvm.functions.Function1 onAction = this.onAction;
        AppComposables.playerPanel(modifier, enabled, playing, visible, muted, compact, showSeek, showLabels, state, onBack, onForward, onAction, composer, changed, changed1);
        // The return value carries nothing; all the work is the playerPanel call above.
        return Unit.INSTANCE;
    }
}
