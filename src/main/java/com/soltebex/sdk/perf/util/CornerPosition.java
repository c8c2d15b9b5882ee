/*
 * Four screen corners, with a parser from hyphenated lowercase strings.
 */
package com.soltebex.sdk.perf.util;

public enum CornerPosition {
    TOPRIGHT,
    TOPLEFT,
    BOTTOMRIGHT,
    BOTTOMLEFT;

    /**
     * Matches exact strings only, so null, "top-right" or any unknown text such as "Top-Left"
     * falls back to TOPRIGHT.
     */
    public static CornerPosition fromString(String s)
    {
        if("bottom-right".equals(s)){
            return CornerPosition.BOTTOMRIGHT;
        }else if("top-left".equals(s)){
            return CornerPosition.TOPLEFT;
        }else if("bottom-left".equals(s)){
            return CornerPosition.BOTTOMLEFT;
        }
        else{
            return CornerPosition.TOPRIGHT;
        }
    }
}
