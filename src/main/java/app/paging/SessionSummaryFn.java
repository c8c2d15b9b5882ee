/*
 * Suspend lambda that turns one RadioRemoteContent into its summary through
 * CategoryNavigation.summarizeRadio. create stores the argument in input on a fresh instance, and
 * invoke runs it at once.
 */
package app.paging;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.remote.content.RadioRemoteContent;

import app.ui.support.ResultChecks;

import app.util.CategoryNavigation;

import kotlin.Unit;

public final class SessionSummaryFn extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    public SessionSummaryFn(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SessionSummaryFn list = new SessionSummaryFn(2, completion);
        list.input = value;
        return list;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SessionSummaryFn) create((RadioRemoteContent) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value goes through ResultChecks.throwOnFailure. The body never suspends, so
        // the summary is returned on the first run.
        ResultChecks.throwOnFailure(result);
        // The input is cast only here, so a value of the wrong type throws ClassCastException when
        // the body runs.
        return CategoryNavigation.summarizeRadio((RadioRemoteContent) this.input);
    }
}
