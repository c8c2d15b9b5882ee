package app.accounts;

import G.b0_2;
import G.m0_2;
import I0.Z_2;
import I0.j0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Passes content an m0_2 built from the largest item value, scaled through layoutDirection.O,
 * together with padding's top, bottom and start sides, plus showDivider.
 */
public final class MaxWidthLambda implements Function2 {
    public final b0_2 padding;
    public final ArrayList items;
    public final j0_2 layoutDirection;
    public final ComposableLambda content;
    public final boolean showDivider;

    public MaxWidthLambda(b0_2 padding, ArrayList items, j0_2 layoutDirection, ComposableLambda content, boolean showDivider) {
        this.padding = padding;
        this.items = items;
        this.layoutDirection = layoutDirection;
        this.content = content;
        this.showDivider = showDivider;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Nothing is drawn when the low two bits of changed equal 2 and composer.x() is true;
        // composer.Q() is called instead. A null changed argument throws.
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            b0_2 paddingValues = this.padding;
            float top = paddingValues.c();
            float bottom = paddingValues.a();
            // Largest value among the items, or null when there are none
            Iterator iterator = this.items.iterator();
            Integer maxValue;
            if (!iterator.hasNext()) {
                maxValue = null;
            } else {
                maxValue = ((Z_2)iterator.next()).a;

                while(iterator.hasNext()) {
                    Integer value = ((Z_2)iterator.next()).a;
                    // Strict less-than keeps the first of several equal maxima. A null a on any
                    // item throws NullPointerException here.
                    if (maxValue.compareTo((Integer)value) < 0) {
                        maxValue = value;
                    }
                }
            }

            j0_2 scope = this.layoutDirection;
            float maxSize;
            // With an empty items list the size is 0 and scope.O is never called.
            if (maxValue != null) {
                int maxInt = maxValue;
                maxSize = scope.O(maxInt);
            } else {
                maxSize = 0.0F;
            }

            // Computed from paddingValues with scope's current layout direction, so the result can
            // differ between left-to-right and right-to-left.
            float start = androidx.compose.foundation.layout.a_2.e(paddingValues, scope.getLayoutDirection());
            m0_2 contentPadding = new m0_2(maxSize, top, start, bottom);
            Boolean divider = this.showDivider;
            // content always receives 0 as its changed value.
            Integer changed = 0;
            this.content.invoke(contentPadding, divider, composer, changed);
        }

        return Unit.INSTANCE;
    }
}
