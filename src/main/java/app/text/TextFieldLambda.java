/*
 * Rerun lambda for two composables in AppComposables: kind 0 calls labeledRow and kind 1 calls
 * titledSection, both fed from the same stored fields. The two constructors take their arguments
 * in different orders and put different types into colors and shape. invoke casts those two fields
 * back according to kind.
 */
package app.text;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import ui.compose.AppComposables;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class TextFieldLambda implements Function2 {
    /**
     * Set by the constructor: 0 for labeledRow and 1 for titledSection. Any non-zero value takes
     * the titledSection branch.
     */
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final String label;
    public final float size;
    /**
     * Holds a Float for kind 0 and an ImageVector for kind 1.
     */
    public final Object colors;
    /**
     * Holds a Function0 for kind 0 and a TextStyle for kind 1.
     */
    public final Object shape;
    /**
     * The int fields change roles between kinds. Kind 0 passes changed through updateChangedFlags
     * and changedBits unchanged. Kind 1 passes flags and changed as plain ints and passes
     * changedBits through updateChangedFlags.
     */
    public final int flags;
    public final int changed;
    public final int changedBits;

    public TextFieldLambda(Modifier modifier, ImageVector colors, String text, String label, float size, TextStyle shape, int flags, int changed, int changedBits) {
        this.kind = 1;
        this.modifier = modifier;
        this.colors = colors;
        this.text = text;
        this.label = label;
        this.size = size;
        this.shape = shape;
        this.flags = flags;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    public TextFieldLambda(Modifier modifier, String text, String label, float size, int flags, Float colors, Function0 shape, int changed, int changedBits) {
        this.kind = 0;
        this.modifier = modifier;
        this.text = text;
        this.label = label;
        this.size = size;
        this.flags = flags;
        this.colors = colors;
        this.shape = shape;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                AppComposables.labeledRow(this.modifier, this.text, this.label, this.size, this.flags, (Float) this.colors, (Function0) this.shape, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedBits);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                AppComposables.titledSection(this.modifier, (ImageVector) this.colors, this.text, this.label, this.size, (TextStyle) this.shape, this.flags, this.changed, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
