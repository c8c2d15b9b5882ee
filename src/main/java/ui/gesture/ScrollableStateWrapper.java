/*
 * V0_2 that forwards a, b and e to the wrapped delegate, but answers c and d from two states built
 * over an OverscrollState.
 */
package ui.gesture;

import androidx.compose.runtime.State;
import C.V0_2;

public final class ScrollableStateWrapper implements V0_2 {

    public final State backwardState;
    public final State forwardState;
    public final V0_2 delegate;

    public ScrollableStateWrapper(V0_2 delegate, OverscrollState overscrollState) {
        this.delegate = delegate;
        // Tag 1 feeds d() and tag 0 feeds c(); both states are created once, in the constructor.
        this.forwardState =
                androidx.compose.runtime.d_2.d(new ScrollEdgeLambda(overscrollState, 1));
        this.backwardState =
                androidx.compose.runtime.d_2.d(new ScrollEdgeLambda(overscrollState, 0));
    }

    @Override
    public final boolean a() {
        return delegate.a();
    }

    @Override
    public final Object b(A.H0_2 mutatePriority,
                         kotlin.jvm.functions.Function2 function2,
                         kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        return delegate.b(mutatePriority, function2, continuation);
    }

    @Override
    public final boolean c() {
        // The state's value is cast to Boolean and unboxed, so it must be a non-null Boolean.
        return (Boolean) backwardState.getValue();
    }

    @Override
    public final boolean d() {
        return (Boolean) forwardState.getValue();
    }

    @Override
    public final float e(float f) {
        return delegate.e(f);
    }
}
