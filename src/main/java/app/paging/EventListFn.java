/*
 * Suspend lambda that turns a ListBodyResponse into the permalinks of its ChapterRemoteContent
 * entries. It first filters the content down to chapters, then maps each chapter to getPermalink,
 * and the order is kept through both steps. create stores the response in input on a new instance,
 * and the body runs without suspending.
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
import java.util.Iterator;

import remote.model.ListBodyResponse;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class EventListFn extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    public EventListFn(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        EventListFn list = new EventListFn(2, completion);
        list.input = value;
        return list;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((EventListFn) create((ListBodyResponse) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        Iterable content = ((ListBodyResponse) this.input).getContent();
        ArrayList albums = new ArrayList();
        for (Object element : content) {
            // An element that is not a CategoryDto throws ClassCastException, while null elements
            // and non-chapter DTOs are dropped.
            Object album = ((CategoryDto) element) instanceof ChapterRemoteContent ? (ChapterRemoteContent) element : null;
            if (album != null) {
                albums.add(album);
            }
        }
        // collectionSizeOrDefault returns the size of albums because it is a collection; the
        // default of 10 only applies to inputs that are not collections. For example, five entries
        // that include three chapters give capacity 3 and the list [p1, p2, p3].
        Collection permalinks = new ArrayList(CollectionsKt.collectionSizeOrDefault(albums, 10));
        Iterator it = albums.iterator();
        while (it.hasNext()) {
            ChapterRemoteContent album = (ChapterRemoteContent) it.next();
            // The value from getPermalink is added unchanged, so if it is null, that null is kept
            // in the result.
            permalinks.add(album.getPermalink());
        }
        return permalinks;
    }
}
