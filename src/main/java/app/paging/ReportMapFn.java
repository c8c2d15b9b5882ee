/*
 * Suspend lambda that maps a list of StreamRemoteContent one-to-one through FlowUtils.toStreamItem
 * and returns the mapped items in input order. create stores the list in input on a fresh
 * instance, and the body runs without suspending.
 */
package app.paging;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.player.state.FlowUtils;

import app.remote.content.StreamRemoteContent;

import app.ui.support.ResultChecks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class ReportMapFn extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    public ReportMapFn(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ReportMapFn list = new ReportMapFn(2, completion);
        list.input = value;
        return list;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ReportMapFn) create((List) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        Iterable streams = (List) this.input;
        // The result starts at ArrayList's default capacity and grows as items are added; there is
        // no sizing from the input.
        Collection destination = new ArrayList();
        Iterator it = streams.iterator();
        while (it.hasNext()) {
            // An element of any other type throws ClassCastException and ends the mapping. For
            // example, two streams give two stream items.
            StreamRemoteContent stream = (StreamRemoteContent) it.next();
            destination.add(FlowUtils.toStreamItem(stream));
        }
        return destination;
    }
}
