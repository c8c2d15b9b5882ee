package app.action;

import kotlin.coroutines.Continuation;

import androidx.compose.ui.input.pointer.PointerInputScope;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

/**
 * Shared handler that ignores all pointer input and returns Unit.INSTANCE at once.
 */
public final class EmptyPointerHandler implements PointerInputEventHandler {
    public static final EmptyPointerHandler INSTANCE = new EmptyPointerHandler();

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
