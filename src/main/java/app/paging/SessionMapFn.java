/*
 * Suspend lambda that maps a list of EpisodeRemoteContent one-to-one through
 * FlowUtils.toEpisodeItem and returns the episode items in input order. create stores the list in
 * input on a fresh instance, and the body finishes without suspending.
 */
package app.paging;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.player.state.FlowUtils;

import app.remote.content.EpisodeRemoteContent;

import app.ui.support.ResultChecks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class SessionMapFn extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    public SessionMapFn(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SessionMapFn list = new SessionMapFn(2, completion);
        list.input = value;
        return list;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SessionMapFn) create((List) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        Iterable episodes = (List) this.input;
        // The capacity equals the input size, because collectionSizeOrDefault only uses the
        // default of 10 for inputs that are not collections.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(episodes, 10));
        Iterator it = episodes.iterator();
        while (it.hasNext()) {
            // An element of another type throws ClassCastException and stops the mapping. For
            // example, four episodes give four items in the same positions.
            EpisodeRemoteContent episode = (EpisodeRemoteContent) it.next();
            destination.add(FlowUtils.toEpisodeItem(episode));
        }
        return destination;
    }
}
