/*
 * Captures the arguments of one composable call so it can be run again on recomposition. invoke
 * receives the Composer and a changed-flags int, ignores that int, and forwards every stored value
 * to com.bumptech.glide.d_2.e.
 */
package app.screen;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import ui.tabs.TabsModel;

public final class ActionLambda implements Function2 {
    public final TabsModel host;
    public final Function1 onAction;
    /**
     * Holds the PaddingValues passed as grid, despite the field's name.
     */
    public final PaddingValues colors;
    public final boolean enabled;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    public final Function1 onChange;
    public final int flags;

    public ActionLambda(TabsModel host, Function1 onAction, PaddingValues grid, boolean enabled, Function0 onLongClick, Function0 onDismiss, Function1 onChange, int flags) {
        this.host = host;
        this.onAction = onAction;
        this.colors = grid;
        this.enabled = enabled;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.flags = flags;
    }

    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The stored flags get their lowest bit set and go through updateChangedFlags, so the
        // rerun builds its changed mask from the original call's flags rather than from the int
        // passed in.
        com.bumptech.glide.d_2.e(this.host, this.onAction, this.colors, this.enabled, this.onLongClick, this.onDismiss, this.onChange, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
