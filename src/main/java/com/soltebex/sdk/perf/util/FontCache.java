/*
 * Caches typefaces loaded from an activity's assets in a static map keyed by asset path, so
 * repeated lookups of one font share one Typeface.
 */
package com.soltebex.sdk.perf.util;

import android.graphics.Typeface;

import com.soltebex.sdk.nativead.MNGNativeAdActivity;

import java.util.HashMap;

public final class FontCache
{
    /**
     * The static map holding the typeface info, in case it's needed later.
     */
    public static HashMap typefaces = new HashMap();

    public static FontCache instance;

    public static Typeface getTypeface(MNGNativeAdActivity pNativeAdActivity, String pTypefaceName)
    {
        // Recreates the map if it was set to null from outside, since the field is public.
        if (typefaces == null)
        {
            typefaces = new HashMap();
        }
        Typeface tf = (Typeface) typefaces.get(pTypefaceName);
        if (tf == null)
        {
            tf = Typeface.createFromAsset(pNativeAdActivity.getAssets(), pTypefaceName);
        }
        // Only non-null typefaces are stored, so a failed load is tried again on the next call; a
        // cache hit is simply put back under the same key.
        if (tf != null)
        {
            typefaces.put(pTypefaceName, tf);
        }
        return tf;
    }
}
