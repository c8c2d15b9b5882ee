/*
 * Suspend lambda that turns one PodcastRemoteContent into its summary through
 * CategoryNavigation.summarizePodcast. create stores the argument in input on a fresh instance,
 * and invoke runs it at once.
 */
package app.paging;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.remote.content.PodcastRemoteContent;

import app.ui.support.ResultChecks;

import app.util.CategoryNavigation;

import kotlin.Unit;

public final class ReportSummaryFn extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    public ReportSummaryFn(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ReportSummaryFn list = new ReportSummaryFn(2, completion);
        list.input = value;
        return list;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ReportSummaryFn) create((PodcastRemoteContent) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value passes through ResultChecks.throwOnFailure. There is no suspension
        // point, so the summary comes back on the first run.
        ResultChecks.throwOnFailure(result);
        // The cast happens here, so an input of the wrong type fails with ClassCastException only
        // when the body runs.
        return CategoryNavigation.summarizePodcast((PodcastRemoteContent) this.input);
    }
}
