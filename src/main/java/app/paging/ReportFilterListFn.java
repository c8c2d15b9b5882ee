/*
 * Suspend lambda that converts each CategoryDto in a list with CategoryNavigation.toCategoryItem
 * and keeps only the items that come out as Radio, in input order. create stores the list in input
 * on a fresh instance, and the body finishes in one pass without suspending.
 */
package app.paging;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.catalog.CategoryItem2;

import app.catalog.Radio;

import app.remote.content.CategoryDto;

import app.ui.support.ResultChecks;

import app.util.CategoryNavigation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class ReportFilterListFn extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    public ReportFilterListFn(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ReportFilterListFn list = new ReportFilterListFn(2, completion);
        list.input = value;
        return list;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ReportFilterListFn) create((List) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        Iterable items = (List) this.input;
        // No capacity hint is given because the number of Radio items is not known until each one
        // has been converted.
        Collection destination = new ArrayList();
        Iterator it = items.iterator();
        while (it.hasNext()) {
            CategoryDto dto = (CategoryDto) it.next();
            // Every element is converted, including those that are later dropped, and an element
            // that is not a CategoryDto throws ClassCastException.
            CategoryItem2 item = CategoryNavigation.toCategoryItem(dto);
            // Items that are not Radio, and null results from the conversion, are skipped. For
            // example, DTOs that convert to [radio R1, podcast P, radio R2] give [R1, R2].
            Radio radio = item instanceof Radio ? (Radio) item : null;
            if (radio != null) {
                destination.add(radio);
            }
        }
        return destination;
    }
}
