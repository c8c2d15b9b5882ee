/*
 * Composable content block that finds the widest of a list of placeables and builds a new
 * PaddingValues from that width plus three values read from the captured padding. It then runs the
 * captured content lambda with that padding and the showDivider flag. The measure scope is passed
 * along when the width is turned into a float, and it also supplies the layout direction.
 */
package app.accounts;

import androidx.compose.foundation.layout.PaddingValues;
import G.FoundationLayoutKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;

public final class MaxWidthLambda implements Function2 {
    public final PaddingValues padding;
    public final ArrayList items;
    public final SubcomposeMeasureScope layoutDirection;
    public final ComposableLambda content;
    public final boolean showDivider;

    public MaxWidthLambda(PaddingValues padding, ArrayList items, SubcomposeMeasureScope layoutDirection, ComposableLambda content, boolean showDivider) {
        this.padding = padding;
        this.items = items;
        this.layoutDirection = layoutDirection;
        this.content = content;
        this.showDivider = showDivider;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // When the low two bits of the changed value are 2 and the composer may skip, the whole
        // group is skipped. For example, 6 & 3 is 2, so that value may skip, while 7 & 3 is 3, so
        // that value always runs.
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PaddingValues paddingValues = this.padding;
            float top = FoundationLayoutKt.c(paddingValues);
            float bottom = FoundationLayoutKt.a(paddingValues);
            // Largest value among the items, or null when there are none
            Iterator iterator = this.items.iterator();
            Integer maxValue;
            if (!iterator.hasNext()) {
                maxValue = null;
            } else {
                maxValue = ((Placeable)iterator.next()).getWidth();

                while(iterator.hasNext()) {
                    Integer value = ((Placeable)iterator.next()).getWidth();
                    if (maxValue.compareTo((Integer)value) < 0) {
                        maxValue = value;
                    }
                }
            }

            SubcomposeMeasureScope scope = this.layoutDirection;
            float maxSize;
            // An empty list leaves maxValue null, which gives 0.0F here instead of a call to
            // I0.LayoutKt.O.
            if (maxValue != null) {
                int maxInt = maxValue;
                maxSize = I0.LayoutKt.O(scope, maxInt);
            } else {
                maxSize = 0.0F;
            }

            float start = androidx.compose.foundation.layout.a_2.e(paddingValues, scope.getLayoutDirection());
            // The computed size goes first, then the values the code calls top, start and bottom.
            // The start value depends on the scope's layout direction, so it is read on each run.
            PaddingValues contentPadding = FoundationLayoutKt.m0_2(maxSize, top, start, bottom);
            Boolean divider = this.showDivider;
            Integer changed = 0;
            this.content.invoke(contentPadding, divider, composer, changed);
        }

        return Unit.INSTANCE;
    }
}
