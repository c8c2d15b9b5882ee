/*
 * Suspend lambda that maps a list of PodcastRemoteContent one-to-one through
 * CategoryNavigation.summarizePodcast and returns the summaries in input order. create stores the
 * list in input on a fresh instance, and invokeSuspend maps it in one pass without suspending.
 */
package app.paging;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.remote.content.PodcastRemoteContent;

import app.ui.support.ResultChecks;

import app.util.CategoryNavigation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class EventMapFn extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    public EventMapFn(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        EventMapFn list = new EventMapFn(2, completion);
        list.input = value;
        return list;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((EventMapFn) create((List) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        Iterable podcasts = (List) this.input;
        // The capacity is the input list's size, because collectionSizeOrDefault only falls back
        // to 10 for inputs that are not collections.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(podcasts, 10));
        Iterator it = podcasts.iterator();
        while (it.hasNext()) {
            // An element that is not PodcastRemoteContent throws ClassCastException and stops the
            // whole mapping. For example, three podcasts give three summaries in the same
            // positions.
            PodcastRemoteContent podcast = (PodcastRemoteContent) it.next();
            destination.add(CategoryNavigation.summarizePodcast(podcast));
        }
        return destination;
    }
}
