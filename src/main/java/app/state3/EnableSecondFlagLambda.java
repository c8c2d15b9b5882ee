package app.state3;

import X7.a0_2;

import kotlinx.coroutines.CoroutineScope;

import wg.F_2;

public final class EnableSecondFlagLambda extends Dg.j_2 implements Kg.f_2 {
    public final StateViewModel owner;

    public EnableSecondFlagLambda(StateViewModel owner, Bg.f_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Bg.f_2 create(Object value, Bg.f_2 continuation) {
        return new EnableSecondFlagLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call runs on a fresh instance from create, so no state carries over between
        // invocations.
        return ((EnableSecondFlagLambda) create((CoroutineScope) coroutineScope, (Bg.f_2) continuation)).invokeSuspend(F_2.a);
    }

    @Override
    public final Object invokeSuspend(Object unused) {
        a0_2.C(unused);
        // This only ever sets the flag to true.
        this.owner.secondaryLoading.setValue(Boolean.TRUE);
        return F_2.a;
    }
}
