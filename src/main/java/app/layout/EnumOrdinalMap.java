/*
 * Builds a lookup table once, when the class loads, that maps each TernaryState ordinal to a
 * switch case number.
 */
package app.layout;

public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$W$O_2;

    // Ordinal lookup tables used by switch statements over the enums
    static {
        int[] binaryMap = new int[BinaryState.values().length];
        try {
            binaryMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            binaryMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] ternaryMap = new int[TernaryState.values().length];
        try {
            ternaryMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ternaryMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ternaryMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Ordinals 0, 1 and 2 map to cases 1, 2 and 3; any further constants keep 0, which matches
        // no case.
        $SwitchMap$W$O_2 = ternaryMap;
    }
}
