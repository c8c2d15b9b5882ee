/*
 * Suspend lambda that takes a ListBodyResponse and returns a new list holding only its
 * ChapterRemoteContent entries, in their original order. create puts the response into input on a
 * fresh instance, and invokeSuspend does the whole filter in one pass without suspending.
 */
package app.paging;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.remote.content.ChapterRemoteContent;

import app.remote.content.CategoryDto;

import app.ui.support.ResultChecks;

import java.util.ArrayList;
import java.util.Collection;

import remote.model.ListBodyResponse;

import kotlin.Unit;

public final class EventFilterFn extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    public EventFilterFn(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        EventFilterFn list = new EventFilterFn(2, completion);
        list.input = value;
        return list;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((EventFilterFn) create((ListBodyResponse) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        Iterable content = ((ListBodyResponse) this.input).getContent();
        // No size hint is given because the number of matches is not known before the loop.
        Collection albums = new ArrayList();
        for (Object element : content) {
            // Each element is cast to CategoryDto first, so an element of another type throws
            // ClassCastException. A null element passes the cast and is skipped. For example,
            // content [chapter A, podcast P, chapter B] gives [A, B].
            Object album = ((CategoryDto) element) instanceof ChapterRemoteContent ? (ChapterRemoteContent) element : null;
            if (album != null) {
                albums.add(album);
            }
        }
        return albums;
    }
}
