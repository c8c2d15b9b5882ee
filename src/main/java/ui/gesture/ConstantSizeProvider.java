/*
 * Returns the same packed long from a() on every call, fixed when constructed.
 */
package ui.gesture;

public final class ConstantSizeProvider implements T.l_2 {
    public final long packedValue;

    public ConstantSizeProvider(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final long a() {
        return this.packedValue;
    }
}
