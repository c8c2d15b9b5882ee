package app.action;

import Bg.f_2;

import E0.v_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import wg.F_2;

/**
 * Shared handler that ignores all pointer input and returns F_2.a at once.
 */
public final class EmptyPointerHandler implements PointerInputEventHandler {
    public static final EmptyPointerHandler INSTANCE = new EmptyPointerHandler();

    @Override
    public final Object invoke(v_2 pointerInputScope, f_2 continuation) {
        return F_2.a;
    }
}
