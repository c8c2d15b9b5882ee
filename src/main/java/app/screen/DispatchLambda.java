/*
 * Packs three different composable rerun calls into one class. Each constructor sets kind and
 * stores its arguments in shared Object fields. invoke then switches on kind, casts the fields
 * back and calls the matching composable: kind 0 goes to com.bumptech.glide.e_2.c, kind 1 to
 * ModalBottomSheetContent and any other kind to StateContent.
 */
package app.screen;

import androidx.compose.foundation.layout.WindowInsets;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.material3.SheetState;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chapter.ChapterItem;

import app.chapter.ChapterItemDynamicState;

import app.proxy.AppUiKt;

import app.ui.ComposeHelpersKt;

import content.ContentState;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import androidx.compose.ui.Modifier;

import ui.tabs.ClickEvent;

public final class DispatchLambda implements Function2 {
    /**
     * Set only by the constructor used, to 0, 1 or 2. invoke treats every value other than 0 and 1
     * as the StateContent case.
     */
    public final int kind;
    public final Object content;
    public final Function1 onClick;
    /**
     * Field names fit no single kind. For kind 1, content holds a SheetState and onLongClick holds
     * a MutableState, so a field's name alone does not tell its type.
     */
    public final Object onLongClick;
    public final Object source;
    public final Object label;
    public final boolean enabled;
    public final Object items;
    public final Object modifier;
    public final int flags;

    /**
     * Kind 0: source holds the Modifier, label the ClickEvent, items the List and modifier the
     * PaddingValues.
     */
    public DispatchLambda(Modifier source, ClickEvent clickEvent, List list, PaddingValues grid, boolean enabled, Function2 content, Function1 onClick, Function1 onLongClick, int flags) {
        this.kind = 0;
        this.source = source;
        this.label = clickEvent;
        this.items = list;
        this.modifier = grid;
        this.enabled = enabled;
        this.content = content;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    /**
     * Kind 2: label holds the Flow, items and modifier hold Function0 values, and content holds
     * another Function0.
     */
    public DispatchLambda(ContentState contentState, boolean enabled, Function1 onClick, Flow flow, Function0 items, Function1 onLongClick, Function0 modifier, Function0 content, int flags) {
        this.kind = 2;
        this.source = contentState;
        this.enabled = enabled;
        this.onClick = onClick;
        this.label = flow;
        this.items = items;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Kind 1: source holds the chapter item, label the title string, items the dynamic state and
     * modifier the WindowInsets.
     */
    public DispatchLambda(boolean enabled, ChapterItem chapterItem, String title, ChapterItemDynamicState dynamicState, WindowInsets modifierValue, SheetState contentValue, MutableState mutableState, Function1 onClick, int flags) {
        this.kind = 1;
        this.enabled = enabled;
        this.source = chapterItem;
        this.label = title;
        this.items = dynamicState;
        this.modifier = modifierValue;
        this.content = contentValue;
        this.onLongClick = mutableState;
        this.onClick = onClick;
        this.flags = flags;
    }

    /**
     * The casts in each branch must mirror what the matching constructor stored. Moving a value
     * into a different field would make these casts throw ClassCastException.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                com.bumptech.glide.e_2.c((Modifier) this.source, (ClickEvent) this.label, (List) this.items, (PaddingValues) this.modifier, this.enabled, (Function2) this.content, (Function1) this.onClick, (Function1) this.onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                AppUiKt.ModalBottomSheetContent(this.enabled, (ChapterItem) this.source, (String) this.label, (ChapterItemDynamicState) this.items, (WindowInsets) this.modifier, (SheetState) this.content, (MutableState) this.onLongClick, (Function1) this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeHelpersKt.StateContent((ContentState) this.source, this.enabled, (Function1) this.onClick, (Flow) this.label, (Function0) this.items, (Function1) this.onLongClick, (Function0) this.modifier, (Function0) this.content, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
