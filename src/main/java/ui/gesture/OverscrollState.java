/*
 * Tracks a scroll offset along one axis. updateLayout shifts the offset so that a tracked
 * rectangle stays inside a window of containerSize starting at the offset, then passes the offset
 * through c_2.m with 0 and contentSize minus containerSize.
 */
package ui.gesture;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableFloatState;
import C.u0_2;

public final class OverscrollState {

    public final MutableIntState indexState;
    public final MutableState orientationState;
    public r0.c_2 bounds;
    public final MutableFloatState offsetState;
    public final MutableFloatState sizeState;
    public long size;

    public static final Od.c_2 saver = i.a_2.z(
            OverscrollFlowSource.INSTANCE, OverscrollFlowTransform.INSTANCE
    );

    public OverscrollState(u0_2 orientation, float initialOffset) {
        this.offsetState = androidx.compose.runtime.d_2.f(initialOffset);
        this.sizeState = androidx.compose.runtime.d_2.f(0.0f);
        this.indexState = androidx.compose.runtime.d_2.g(0);
        this.bounds = r0.c_2.e;
        this.size = V0.K_2.b;
        this.orientationState = androidx.compose.runtime.d_2.i(orientation, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final float getOffset() {
        return this.offsetState.h();
    }

    public final void updateLayout(u0_2 orientation, r0.c_2 rect, int containerSize, int contentSize) {
        // Negative when the content is smaller than the container; it is stored in sizeState
        // before any shift.
        float maxOffset = contentSize - containerSize;
        this.sizeState.i(maxOffset);
        r0.c_2 prevRect = this.bounds;
        float curLeft;
        float curTop;
        // Only scroll when the tracked rectangle has moved.
        if (rect.a != prevRect.a || rect.b != prevRect.b) {
            curLeft = rect.a;
            curTop = rect.b;
            // Uses the orientation argument; orientationState is not read here.
            boolean isVertical = orientation == u0_2.Vertical;
            float axisStart = isVertical ? curTop : curLeft;
            float axisEnd = isVertical ? rect.d : rect.c;
            float offC = getOffset();
            float sizeLocal = (float) containerSize;
            float endPos = sizeLocal + offC;
            float delta;
            // Example, vertical, containerSize 100, offset 50, so the window is 50..150: a rect
            // 140..170 ends past 150, so delta is 20; a rect 30..60 starts before 50 and fits, so
            // delta is -20; a rect taller than 100 that starts before 50 aligns its end instead.
            if (axisEnd > endPos || (axisStart < offC && (axisEnd - axisStart) > sizeLocal)) {
                delta = axisEnd - endPos;
            } else if (axisStart < offC && (axisEnd - axisStart) <= sizeLocal) {
                delta = axisStart - offC;
            } else {
                delta = 0.0f;
            }

            this.offsetState.i(getOffset() + delta);
            this.bounds = rect;
        }
        // Runs whether or not the rect moved, so a change in container or content size still
        // reaches the offset.
        float clamped = com.bumptech.glide.c_2.m(this.getOffset(), 0.0f, maxOffset);
        this.offsetState.i(clamped);
        this.indexState.i(containerSize);
    }
}
