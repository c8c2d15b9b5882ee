/*
 * Pointer input handler that, on each invocation, builds a ScrollGestureBlock from the stored
 * scope, scroll state and fling behavior, wraps the layout state and the pointer scope, and runs
 * them together in one n1_2 block inside coroutineScope. Its result is either the suspension
 * marker or Unit.
 */
package ui.gesture;

import androidx.compose.runtime.MutableState;
import C.E1_2;
import C.W0_2;
import C.n1_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class GestureInputHandler implements PointerInputEventHandler {

    public final CoroutineScope scope;
    public final MutableState scrollState;
    public final E.k_2 flingBehavior;
    public final MutableState layoutState;

    public GestureInputHandler(CoroutineScope scope,
                               MutableState scrollState,
                               E.k_2 flingBehavior,
                               MutableState layoutState) {
        this.scope = scope;
        this.scrollState = scrollState;
        this.flingBehavior = flingBehavior;
        this.layoutState = layoutState;
    }

    @Override
    public final Object invoke(E0.v_2 pointerInputScope, kotlin.coroutines.Continuation continuation) {
        // Built fresh on each invocation, so no gesture block is shared between calls.
        ScrollGestureBlock gestureBlock = new ScrollGestureBlock(
                scope, scrollState, flingBehavior, null);
        W0_2 layoutStateLambda = new W0_2(layoutState, 4);
        C.S_2 config = E1_2.a;
        C.y0_2 inputScopeWrapper =
                new C.y0_2(pointerInputScope);
        // coroutineScope returns only after every child coroutine started inside it has finished.
        Object result = CoroutineScopeKt.coroutineScope(new n1_2(
                pointerInputScope, gestureBlock,
                layoutStateLambda, inputScopeWrapper, null), continuation);
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Any completed result is replaced with Unit, so callers never see the inner block's
        // value.
        if (result != coroutineSingletons) {
            result = unit;
        }
        if (result == coroutineSingletons) {
            return result;
        }
        return unit;
    }
}
