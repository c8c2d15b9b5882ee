/*
 * Coroutine body that sets the owner's activity loading state to true and then finishes without
 * suspending, returning Unit.
 */
package app.state3;

import X7.a0_2;

import kotlin.Unit;

public final class EnableThirdFlagLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final StateViewModel owner;

    public EnableThirdFlagLambda(StateViewModel owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The value argument is ignored; each new instance shares the same owner.
        return new EnableThirdFlagLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        // The first argument must be a FlowCollector; it is cast here and then never used.
        return ((EnableThirdFlagLambda) create((kotlinx.coroutines.flow.FlowCollector) flowCollector, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object unused) {
        a0_2.C(unused);
        // This write has no suspension point, so every run completes in one step.
        this.owner.getActivityLoading().setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
