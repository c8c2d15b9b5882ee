/*
 * Coroutine body that writes a list into a MutableState only when the list differs from the
 * current value. invoke builds a fresh instance through create and runs it immediately, and it
 * never suspends.
 */
package app.screen;

import X7.a0_2;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final MutableState state;

    public UpdateStateLambda(List list, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.state = mutableState;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateStateLambda(this.items, this.state, continuation);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a0_2.C(obj);
        // The comparison uses List.equals, so a new list with the same elements in the same order
        // counts as unchanged and the existing object is kept. A null current value compares
        // unequal, so the list is written.
        if (!this.items.equals((List) this.state.getValue())) {
            this.state.setValue(this.items);
        }
        return Unit.INSTANCE;
    }

    public final Object invoke(Object obj, Object completion) {
        return ((UpdateStateLambda) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
