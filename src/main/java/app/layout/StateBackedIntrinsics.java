package app.layout;

import insets.InsetsSource;

import androidx.compose.runtime.MutableState;

import unit.LayoutDirection;
import unit.ScreenDensity;

/**
 * Passes every inset side to the InsetsSource held in state at call time, so each call uses the
 * current delegate.
 */
public final class StateBackedIntrinsics implements InsetsSource {
    /**
     * A stored value that is not an InsetsSource makes every getter throw ClassCastException.
     */
    public final MutableState delegateState;

    public StateBackedIntrinsics(InsetsSource delegate) {
        MutableState state = androidx.compose.runtime.d_2.j(delegate);
        this.delegateState = state;
    }
    
    @Override
    public final int getTop(ScreenDensity density) {
        return ((InsetsSource) ((MutableState) delegateState).getValue()).getTop(density);
    }
    
    @Override
    public final int getLeft(ScreenDensity density, LayoutDirection layoutDirection) {
        return ((InsetsSource) ((MutableState) delegateState).getValue()).getLeft(density, layoutDirection);
    }
    
    @Override
    public final int getBottom(ScreenDensity density) {
        return ((InsetsSource) ((MutableState) delegateState).getValue()).getBottom(density);
    }
    
    @Override
    public final int getRight(ScreenDensity density, LayoutDirection layoutDirection) {
        return ((InsetsSource) ((MutableState) delegateState).getValue()).getRight(density, layoutDirection);
    }
}
