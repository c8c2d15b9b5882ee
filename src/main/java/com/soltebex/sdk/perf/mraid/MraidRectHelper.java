/*
 * Holds one Rect per tracked area, each allocated once in the constructor and then mutated in
 * place by callers, since the fields are final references to mutable objects. It also keeps the
 * application context, which is used only when converting a rect's edges through AdUtils.
 */
package com.soltebex.sdk.perf.mraid;

import android.content.Context;
import android.graphics.Rect;

import com.soltebex.sdk.perf.util.AdUtils;

public final class MraidRectHelper {

    public final Context appContext;
    public final Rect screenRect;
    public final Rect windowRect;
    public final Rect currentRect;
    public final Rect defaultRect;
    public final Rect mraidRect;
    public final Rect maxRect;
    public final Rect closeButtonRect;
    public final Rect resizeRect;

    /**
     * Stores context.getApplicationContext() rather than the passed context, so the helper keeps
     * no reference to the caller's own context object.
     */
    public MraidRectHelper(Context context) {
        this.appContext = context.getApplicationContext();
        this.screenRect = new Rect();
        this.windowRect = new Rect();
        this.currentRect = new Rect();
        this.defaultRect = new Rect();
        this.mraidRect = new Rect();
        this.maxRect = new Rect();
        this.closeButtonRect = new Rect();
        this.resizeRect = new Rect();
    }

    /**
     * Each edge of rect is passed through AdUtils.pxToDp and truncated to int by the cast, so 10.9
     * becomes 10; all four values are read before target.set runs, so rect and target may be the
     * same object.
     */
    public final void toPixelRect(Rect rect, Rect target) {
        Context ctx = this.appContext;
        target.set(
            (int) AdUtils.pxToDp(rect.left, ctx),
            (int) AdUtils.pxToDp(rect.top, ctx),
            (int) AdUtils.pxToDp(rect.right, ctx),
            (int) AdUtils.pxToDp(rect.bottom, ctx));
    }
}
