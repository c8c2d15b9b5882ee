/*
 * Coroutine body that calls a stored no-argument action once when a boolean fixed at construction
 * is true, and otherwise does nothing; it never suspends and always finishes with Unit.
 */
package actions;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import app.ui.support.ResultChecks;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class RunIfLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;
    public final boolean condition;

    public RunIfLambda(boolean z, Function0 function0, Continuation completion) {
        super(2, completion);
        this.condition = z;
        this.action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RunIfLambda(this.condition, this.action, completion);
    }

    @Override
    public final Object invoke(Object obj/* CoroutineScope */, Object obj2/* Continuation */) {
        // invoke never runs this instance itself: create builds a fresh copy with the same
        // condition and action, and that copy runs to completion on the spot. The scope argument
        // is cast but not kept.
        RunIfLambda lambda = (RunIfLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // With condition false the action is never called, and Unit is still returned.
        if (this.condition) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
