/*
 * Suspend lambda that narrows one CategoryDto to a ChapterRemoteContent and yields null for every
 * other kind. create stores the argument in input on a fresh instance, and invoke runs that
 * instance once.
 */
package app.paging;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.remote.content.ChapterRemoteContent;

import app.remote.content.CategoryDto;

import app.ui.support.ResultChecks;

import kotlin.Unit;

public final class EventCastFn extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    public EventCastFn(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call gets its own instance, so input is never shared between calls; the arity
        // passed up is 2, to match Function2.
        EventCastFn list = new EventCastFn(2, completion);
        list.input = value;
        return list;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((EventCastFn) create((CategoryDto) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value goes through ResultChecks.throwOnFailure before any work. The body has
        // no suspension point, so it finishes on its first run.
        ResultChecks.throwOnFailure(result);
        CategoryDto detailed = (CategoryDto) this.input;
        // A ChapterRemoteContent is returned as is; another subtype, or a null input, gives null.
        return detailed instanceof ChapterRemoteContent ? (ChapterRemoteContent) detailed : null;
    }
}
