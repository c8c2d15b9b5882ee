/*
 * Coroutine body for an HttpResponse callback that does no work on the response: it passes the
 * incoming result to ResultChecks and completes with Unit without suspending.
 */
package app.repository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.ui.support.ResultChecks;

import io.ktor.client.statement.HttpResponse;

import kotlin.Unit;

public final class HttpResponseHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public HttpResponseHandler(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The arity given to the first constructor is not carried over; every copy made here uses
        // 2, matching the two invoke arguments.
        return new HttpResponseHandler(2, completion);
    }

    @Override
    public final Object invoke(Object obj/* HttpResponse */, Object obj2/* Continuation */) {
        // The response is cast, so a wrong type throws ClassCastException, but it is then dropped
        // because create ignores it.
        HttpResponseHandler handler = (HttpResponseHandler) create((HttpResponse) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
