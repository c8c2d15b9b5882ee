/*
 * Shared Function3 that draws a Painter through a_2.l when one is given and otherwise does
 * nothing. It always returns Unit.
 */
package ui.chrome;

import I0.i_2;

import kotlin.jvm.functions.Function3;

import X4.a_2;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.c_2;

import kotlin.Unit;

import androidx.compose.ui.graphics.painter.Painter;

public final class ScaffoldLambda implements Function3 {
    public static final ScaffoldLambda INSTANCE = new ScaffoldLambda();

    @Override
    public Object invoke(Object scope, Object composerValue, Object changedValue) {
        Painter dialog = (Painter) scope;
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        // A null painter returns early, so a_2.l is never called with null.
        if (dialog == null) {
            return Unit.INSTANCE;
        }
        // Because & binds tighter than |, only bits 1 to 3 of changed are kept before 0x61b0 is
        // ORed in. For example, changed 0x13 gives 0x2 | 0x61b0 = 0x61b2.
        a_2.l(dialog, null, c_2.c, null, i_2.b, 0.0f, null, composer, changed & 0xe | 0x61b0, 104);
        return Unit.INSTANCE;
    }
}
