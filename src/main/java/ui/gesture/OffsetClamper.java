/*
 * Converts packed offsets between parent and child coordinates, clamps them to the child's bounds
 * in the parent and queries the layout with the result. Each offset packs x as float bits in the
 * high 32 bits and y in the low 32. parentCoordinates starts null, so until a caller sets it,
 * toLocal and toParent return their input and coerceOffset clamps to r0.c_2.e.
 */
package ui.gesture;

public final class OffsetClamper {

    public final V0.I_2 layout;
    public I0.t_2 parentCoordinates;
    public I0.t_2 childCoordinates;

    public OffsetClamper(V0.I_2 layout, I0.t_2 childCoordinates) {
        this.layout = layout;
        this.childCoordinates = childCoordinates;
        this.parentCoordinates = null;
    }

    public final long coerceOffset(long offset) {
        I0.t_2 parent = parentCoordinates;
        r0.c_2 bounds = r0.c_2.e;
        if (parent != null) {
            // Bounds come from child.C(parent, true) only when parent.k() is true and a child
            // exists; otherwise, or when that call returns null, the default rect is kept.
            r0.c_2 lc = parent.k() && childCoordinates != null
            ? childCoordinates.C(parent, true)
                : null;
            if (lc == null) {
                lc = bounds;
            }
            bounds = lc;
        }

        int x = (int) (offset >> 32);
        // a and c bound x, and b and d bound y, with the lower bound checked first. Example:
        // (12.0, -3.0) with a=0, b=0, c=10 and d=8 becomes (10.0, 0.0).
        float left = Float.intBitsToFloat(x) < bounds.a
                ? bounds.a
                : (Float.intBitsToFloat(x) > bounds.c )
                ? bounds.c
                : Float.intBitsToFloat(x);
        int y = (int) (offset & 0xFFFFFFFFL);
        float top = Float.intBitsToFloat(y) < bounds.b
                ? bounds.b
                : (Float.intBitsToFloat(y) > bounds.d )
                ? bounds.d
                : Float.intBitsToFloat(y);
        return (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xFFFFFFFFL;
    }

    public final int findIndex(long offset, boolean z) {
        // z chooses whether the offset is clamped before it is converted; the index comes from
        // layout.b.g on the local offset.
        long localOffset = toLocal(z ? coerceOffset(offset) : offset);
        return this.layout.b.g(localOffset);
    }

    public final boolean isInBounds(long offset) {
        long coerced = coerceOffset(offset);
        long coercedLocal = toLocal(coerced);
        long mask = 0xffffffffL;
        int y = (int) (coercedLocal & mask);
        V0.I_2 textLayout = this.layout;
        int lineForVerticalPosition = textLayout.b.e(Float.intBitsToFloat(y));
        int x = (int) (coercedLocal >> 32);
        // Both ends are inclusive: the line is picked from y, and x must lie between layout.d and
        // layout.e for that line.
        boolean rv = Float.intBitsToFloat(x) >= textLayout.d(lineForVerticalPosition)
                && Float.intBitsToFloat(x) <= textLayout.e(lineForVerticalPosition);
        return rv;
    }

    public final long toLocal(long offset) {
        I0.t_2 parentCoords = this.parentCoordinates;

        // The offset is converted only when parent and child are both non-null and both report k()
        // true; in every other case it is returned unchanged.
        if (parentCoords != null) {
            if (!parentCoords.k()) {
                parentCoords = null;
            }
            if (parentCoords != null) {
                I0.t_2 childCoords = childCoordinates;
                if (childCoords != null) {
                    if (!childCoords.k()) {
                        childCoords = null;
                    }
                    if (childCoords != null) {
                        offset = parentCoords.H(childCoords, offset);
                    }
                }
            }
        }
        return offset;
    }

    public final long toParent(long offset) {
        I0.t_2 parentCoords = this.parentCoordinates;
        if (parentCoords != null) {
            if (!parentCoords.k()) {
                parentCoords = null;
            }
            if (parentCoords != null) {
                I0.t_2 childCoords = this.childCoordinates;
                if (childCoords != null) {
                    if (!childCoords.k()) {
                        childCoords = null;
                    }
                    if (childCoords != null) {
                        // The mirror of toLocal: it makes the same checks, but calls H on the
                        // child with the parent as the argument.
                        offset = childCoords.H(parentCoords, offset);
                    }
                }
            }
        }
        return offset;
    }
}
