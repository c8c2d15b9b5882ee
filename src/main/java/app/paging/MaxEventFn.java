/*
 * Suspend lambda that returns the element of a Chapter list whose getPublished value is greatest,
 * compared through Comparable. create stores the list in input on a fresh instance, and the scan
 * finishes without suspending.
 */
package app.paging;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.catalog.Chapter;

import app.ui.support.ResultChecks;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;

public final class MaxEventFn extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    public MaxEventFn(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MaxEventFn list = new MaxEventFn(2, completion);
        list.input = value;
        return list;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((MaxEventFn) create((List) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        Iterator iterator = ((List) this.input).iterator();
        // An empty list has no maximum, so NoSuchElementException is thrown instead of returning
        // null.
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        Object maxElement = iterator.next();
        if (!iterator.hasNext()) {
            // A one-element list is returned without calling getPublished, so the cast to Chapter
            // never runs for it.
            return maxElement;
        }
        // Picks the chapter with the greatest published value
        Comparable maxValue = ((Chapter) maxElement).getPublished();
        do {
            Object next = iterator.next();
            Comparable value = ((Chapter) next).getPublished();
            // Because the test is strictly less than zero, the first of several equal maxima is
            // kept. For example, published values 3, 7, 7, 5 return the element at index 1.
            if (maxValue.compareTo(value) < 0) {
                maxElement = next;
                maxValue = value;
            }
        } while (iterator.hasNext());
        return maxElement;
    }
}
