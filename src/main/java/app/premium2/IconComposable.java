/*
 * Function invoked with a Composer and an ignored Integer. It passes the stored iconId, low bit
 * set, to com.bumptech.glide.d_2.c.
 */
package app.premium2;

import kotlin.jvm.functions.Function2;

import Z.c_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class IconComposable implements Function2 {
    public final int iconId;

    public IconComposable(int i) {
        this.iconId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // iconId | 1 forces the lowest bit on: 4 becomes 5, and 5 stays 5.
        com.bumptech.glide.d_2.c(c_2.k(this.iconId | 1), composer);
        return Unit.INSTANCE;
    }
}
