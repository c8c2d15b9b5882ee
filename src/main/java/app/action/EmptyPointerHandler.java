package app.action;

import kotlin.coroutines.Continuation;

import E0.v_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

/**
 * Shared handler that ignores all pointer input and returns Unit.INSTANCE at once.
 */
public final class EmptyPointerHandler implements PointerInputEventHandler {
    public static final EmptyPointerHandler INSTANCE = new EmptyPointerHandler();

    @Override
    public final Object invoke(v_2 pointerInputScope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
