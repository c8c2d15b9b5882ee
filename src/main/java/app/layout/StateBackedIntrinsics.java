/*
 * Wraps a WindowInsets in a Compose MutableState and answers every inset query by forwarding it to
 * whatever insets the state holds at that moment.
 */
package app.layout;

import androidx.compose.foundation.layout.WindowInsets;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public final class StateBackedIntrinsics implements WindowInsets {
    /**
     * Setting a new value here changes all four edges at once without building a new wrapper, and
     * Compose tracks these reads during composition or layout.
     */
    public final MutableState delegateState;

    public StateBackedIntrinsics(WindowInsets delegate) {
        MutableState state = androidx.compose.runtime.d_2.j(delegate);
        this.delegateState = state;
    }
    
    @Override
    public final int getTop(Density density) {
        return ((WindowInsets) ((MutableState) delegateState).getValue()).getTop(density);
    }
    
    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        return ((WindowInsets) ((MutableState) delegateState).getValue()).getLeft(density, layoutDirection);
    }
    
    @Override
    public final int getBottom(Density density) {
        return ((WindowInsets) ((MutableState) delegateState).getValue()).getBottom(density);
    }
    
    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        return ((WindowInsets) ((MutableState) delegateState).getValue()).getRight(density, layoutDirection);
    }
}
