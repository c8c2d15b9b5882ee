/*
 * Maps an export user data response to one boolean, chosen by a toggle fixed at construction.
 * create stores the response in item on a fresh instance. invokeSuspend then reads either the
 * enabled flag or the sticky flag from the response data and returns it boxed. It completes
 * without suspending.
 */
package app.session;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.export.remote.ExportUserDataResponse;

import app.toggles.EnabledToggle;
import app.toggles.StickyToggle;
import app.toggles.Toggle;

import app.ui.support.TypefaceCompatBase;

public final class EventFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the response being examined, then cast back to ExportUserDataResponse in
     * invokeSuspend.
     */
    public Object item;
    public final Toggle event;

    public EventFilterCoroutine(Toggle toggle, Continuation continuation) {
        super(2, continuation);
        this.event = toggle;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EventFilterCoroutine eventFilterCoroutine = new EventFilterCoroutine(this.event, continuation);
        eventFilterCoroutine.item = obj;
        return eventFilterCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((EventFilterCoroutine) create((ExportUserDataResponse) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        TypefaceCompatBase.throwOnFailure(obj);
        ExportUserDataResponse exportUserDataResponse = (ExportUserDataResponse) this.item;
        Toggle toggle = this.event;
        boolean value;
        // For example, an EnabledToggle with data.isEnabled true returns Boolean.TRUE. A
        // StickyToggle reads data.isSticky instead, and any other Toggle subtype throws
        // NoWhenBranchMatchedException.
        if (toggle instanceof EnabledToggle) {
            value = exportUserDataResponse.data.isEnabled;
        } else if (toggle instanceof StickyToggle) {
            value = exportUserDataResponse.data.isSticky;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Boolean.valueOf(value);
    }
}
