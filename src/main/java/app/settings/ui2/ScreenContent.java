/*
 * Deferred composable call that re-runs either the settings screen content or the now playing
 * screen with arguments captured at construction. Each constructor stores its arguments in a
 * shared set of generic fields and sets classId. invoke then takes a Composer and an Integer,
 * reads classId and casts the fields back to the types its target needs. The two screens reuse the
 * same fields for different types, so the casts in invoke hold only when the fields were filled by
 * the constructor that matches classId.
 */
package app.settings.ui2;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.compose.ComposeUtils;

import app.ui.compose2.ComposeHelpers;

import app.settings.state.SettingsState;

import app.playerstate.PlayerScreenState;

import app.chapter.ChapterItemDynamicState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

public final class ScreenContent implements Function2 {
    // 0 renders the settings screen content, 1 the now playing screen
    public final int classId;
    /**
     * arg5, arg10 and arg14 change meaning with classId. In the settings case they hold padding
     * values and two callbacks; in the now playing case they hold a Function1, the chapter state
     * and a second Flow.
     */
    public final Object arg0;
    public final Function0 arg1;
    public final Function0 arg2;
    public final Flow arg4;
    public final Object arg5;
    public final Function1 arg6;
    public final Function0 arg7;
    public final Function0 arg8;
    public final Function0 arg9;
    public final Object arg10;
    public final Function0 arg11;
    public final Function0 arg12;
    public final Object arg14;
    public final int changed0;
    public final int changed1;

    /**
     * Fields are not filled in parameter order. The fifth callback, function05, lands in arg2 and
     * is passed ninth to SettingsScreenContent, while function08 and function09 go into arg10 and
     * arg14.
     */
    public ScreenContent(SettingsState settingsState, Function0 function0, Function1 function1, Flow flow, PaddingValues paddingValues, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, int i, int i2) {
        this.classId = 0;
        this.arg0 = settingsState;
        this.arg1 = function0;
        this.arg6 = function1;
        this.arg4 = flow;
        this.arg5 = paddingValues;
        this.arg7 = function02;
        this.arg8 = function03;
        this.arg9 = function04;
        this.arg2 = function05;
        this.arg11 = function06;
        this.arg12 = function07;
        this.arg10 = function08;
        this.arg14 = function09;
        this.changed0 = i;
        this.changed1 = i2;
    }

    /**
     * Here too function05 lands in arg2. The second Function1 goes into arg5, the field the
     * settings case uses for padding values.
     */
    public ScreenContent(PlayerScreenState playerScreenState, ChapterItemDynamicState chapterItemDynamicState, Function1 function1, Flow flow, Flow flow2, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function1 function12, Function0 function06, Function0 function07, int i, int i2) {
        this.classId = 1;
        this.arg0 = playerScreenState;
        this.arg10 = chapterItemDynamicState;
        this.arg6 = function1;
        this.arg4 = flow;
        this.arg14 = flow2;
        this.arg1 = function0;
        this.arg7 = function02;
        this.arg8 = function03;
        this.arg9 = function04;
        this.arg2 = function05;
        this.arg5 = function12;
        this.arg11 = function06;
        this.arg12 = function07;
        this.changed0 = i;
        this.changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        switch (classId) {
            case 0: {
                ((Integer) obj2).intValue();
                // The low bit of changed0 is set before both masks pass through
                // updateChangedFlags; changed1 goes in without that bit.
                int $dirty0 = RecomposeScopeImplKt.updateChangedFlags(this.changed0 | 1);
                int $dirty1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                ComposeUtils.SettingsScreenContent((SettingsState) this.arg0, this.arg1, this.arg6, this.arg4,
                        (PaddingValues) this.arg5, this.arg7, this.arg8, this.arg9,
                        this.arg2, this.arg11, this.arg12, (Function0) this.arg10,
                        (Function0) this.arg14, composer, $dirty0, $dirty1);
                return Unit.INSTANCE;
            }
            // Any classId other than 0 lands here, though the constructors only ever set 0 or 1.
            default: {
                ((Integer) obj2).intValue();
                int $dirty0 = RecomposeScopeImplKt.updateChangedFlags(this.changed0 | 1);
                int $dirty1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                ComposeHelpers.NowPlayingScreen((PlayerScreenState) this.arg0,
                        (ChapterItemDynamicState) this.arg10, this.arg6, this.arg4,
                        (Flow) this.arg14, this.arg1, this.arg7, this.arg8,
                        this.arg9, this.arg2, (Function1) this.arg5,
                        this.arg11, this.arg12, composer, $dirty0, $dirty1);
                return Unit.INSTANCE;
            }
        }
    }
}
