/*
 * Filled once when the class loads; a switch over ApiType looks up a value's ordinal here to pick
 * its branch.
 */
package app.search;

// Switch table mapping ApiType ordinals to case indices.
public abstract class EnumMapping {
    public static final int[] $SwitchMap$app$search$ApiType;

    static {
        // The table is sized to the number of ApiType constants. Ordinal 2 gets 1, ordinal 0 gets
        // 2 and ordinal 1 gets 3, while any further ordinal stays 0.
        int[] mapping = new int[ApiType.values().length];
        try {
            ApiType[] values = ApiType.values();
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ApiType[] values = ApiType.values();
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ApiType[] values = ApiType.values();
            mapping[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$search$ApiType = mapping;
    }
}
