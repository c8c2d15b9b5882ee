/*
 * Coroutine body that turns an OutcomeWrapper into a MappedOutcome by copying the wrapped
 * outcome's first and second values. create stores the wrapper and invoke runs a fresh copy.
 * invoke returns the mapped value directly rather than Unit.
 */
package app.repository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.ui.support.ResultChecks;

import outcomes.Outcome;

import outcomes.OutcomeWrapper;

import results.MappedOutcome;

import kotlin.Unit;

public final class ResponseMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object wrapper;

    public ResponseMapper(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object objEvent, Continuation completion) {
        ResponseMapper mapper = new ResponseMapper(2, completion);
        // The wrapper has to be set here before invokeSuspend runs, because invokeSuspend casts it
        // to OutcomeWrapper and reads its outcome.
        mapper.wrapper = objEvent;
        return mapper;
    }

    @Override
    public final Object invoke(Object outcomeResource, Object para) {
        return ((ResponseMapper) create((OutcomeWrapper) outcomeResource, (Continuation) para)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        Outcome o = ((OutcomeWrapper) this.wrapper).outcome;
        return new MappedOutcome(o.first, o.second);
    }
}
