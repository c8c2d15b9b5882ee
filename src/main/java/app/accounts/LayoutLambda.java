/*
 * Captures the twelve arguments of a mini player bar call. When invoked with a Composer, it
 * forwards them to AppComposables.miniPlayerBar along with two derived flag words and returns
 * Unit.
 */
package app.accounts;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import app.miniplayer.MiniPlayerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.compose.AppComposables;

public final class LayoutLambda implements Function2 {
    public final PaddingValues padding;
    public final MiniPlayerState item;
    public final Function1 onSelect;
    public final boolean selected;
    public final String label;
    public final boolean loading;
    public final long duration;
    public final boolean visible;
    public final Function0 onDismiss;
    public final Function1 onConfirm;
    public final Function0 onCancel;
    public final Function2 onAction;
    /**
     * First flag word; bit 0 is forced on before it goes to Z.c_2.k, so 2 becomes 3.
     */
    public final int flags;
    /**
     * Second flag word; unlike flags, it goes to Z.c_2.k without bit 0 being set, so 2 stays 2 on
     * the way in.
     */
    public final int extraFlags;

    public LayoutLambda(PaddingValues padding, MiniPlayerState item, Function1 onSelect, boolean selected, String label, boolean loading, long duration, boolean visible, Function0 onDismiss, Function1 onConfirm, Function0 onCancel, Function2 onAction, int flags, int extraFlags) {
        this.padding = padding;
        this.item = item;
        this.onSelect = onSelect;
        this.selected = selected;
        this.label = label;
        this.loading = loading;
        this.duration = duration;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onAction = onAction;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        int changedFlags = Z.c_2.k(flags | 1);
        int extra = this.extraFlags;
        int changedExtraFlags = Z.c_2.k(extra);
        // The two derived words follow the composer as the last arguments. Reordering them, or any
        // of the twelve captured values, would hand the wrong data to miniPlayerBar.
        AppComposables.miniPlayerBar(padding, item, onSelect, selected, label, loading, duration, visible, onDismiss, onConfirm, onCancel, onAction, composer, changedFlags, changedExtraFlags);
        return Unit.INSTANCE;
    }
}
