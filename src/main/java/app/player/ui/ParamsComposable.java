/*
 * Captures every argument of a dialog scaffold call so it can be replayed later as a Function2
 * that takes a Composer. On invoke it copies the captured values to locals, adjusts the changed
 * flags and calls DialogComposable.scaffold with the same arguments plus the composer. The
 * defaults mask is forwarded unchanged.
 */
package app.player.ui;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.dialog.DialogComposable;

import androidx.compose.runtime.Composer;
import composition.ComposerSetter;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlinx.coroutines.flow.Flow;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ParamsComposable implements Function2
{

    public final Modifier modifier;
    public final Function0 onAction;
    public final long contentColor;
    public final long containerColor;
    public final Function2 leadingContent;
    public final PaddingValues border;
    public final Function2 trailingContent;
    public final Flow stateFlow;
    public final ComposableLambda contentSlot;
    /**
     * Changed flags from the original call; invoke forces bit 0 on before forwarding them.
     */
    public final int changedFlags;
    /**
     * Defaults mask from the original call, passed to the scaffold exactly as captured.
     */
    public final int defaultFlags;

    public ParamsComposable(Modifier modifier, Function0 onAction, long contentColor, long containerColor, Function2 leadingContent, PaddingValues border, Function2 trailingContent, Flow stateFlow, ComposableLambda contentSlot, int changedFlags, int defaultFlags)
    {
        this.modifier = modifier;
        this.onAction = onAction;
        this.contentColor = contentColor;
        this.containerColor = containerColor;
        this.leadingContent = leadingContent;
        this.border = border;
        this.trailingContent = trailingContent;
        this.stateFlow = stateFlow;
        this.contentSlot = contentSlot;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2)
    {
        Composer composer = (Composer) obj1;

        Modifier modifier = this.modifier;
        Function0 onAction = this.onAction;
        long contentColor = this.contentColor;
        long containerColor = this.containerColor;
        Function2 leadingContent = this.leadingContent;
        PaddingValues border = this.border;
        Function2 trailingContent = this.trailingContent;
        Flow stateFlow = this.stateFlow;
        ComposableLambda contentSlot = this.contentSlot;

        // Setting bit 0 makes the low bit always 1, e.g. changedFlags 4 becomes 5;
        // ComposerSetter.updateFlags then derives the value actually passed on.
        int flags = this.changedFlags | 1;
        int updatedFlags = ComposerSetter.updateFlags(flags);

        int defaults = this.defaultFlags;

        // The argument order must match the scaffold's parameter list, since every value is passed
        // by position.
        DialogComposable.scaffold(modifier, onAction, contentColor, containerColor, leadingContent, border, trailingContent, stateFlow, contentSlot, composer, updatedFlags, defaults);

        return Unit.INSTANCE;
    }

}
