/*
 * Suspend lambda that turns one PlaylistRemoteContent into its summary through
 * CategoryNavigation.summarizePlaylist. create stores the argument in input on a fresh instance,
 * and invoke runs it at once.
 */
package app.paging;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.remote.content.PlaylistRemoteContent;

import app.ui.support.ResultChecks;

import app.util.CategoryNavigation;

import kotlin.Unit;

public final class EventSummaryFn extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    public EventSummaryFn(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        EventSummaryFn list = new EventSummaryFn(2, completion);
        list.input = value;
        return list;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((EventSummaryFn) create((PlaylistRemoteContent) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value is checked with ResultChecks.throwOnFailure. No suspension follows, so
        // the result is returned on the first run.
        ResultChecks.throwOnFailure(result);
        // The input is cast when the body runs, so a value of another type throws
        // ClassCastException here rather than in create.
        return CategoryNavigation.summarizePlaylist((PlaylistRemoteContent) this.input);
    }
}
