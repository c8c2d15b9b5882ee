/*
 * Holds one shared default color as a four-component Vector4 constant.
 */
package app.layout;

import math.Vector4;

public abstract class ColorDefaults {
    public static final Vector4 DefaultColor = new Vector4(0.1F, 0.1F, 0, 1);
}
