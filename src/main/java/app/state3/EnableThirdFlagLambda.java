package app.state3;

import X7.a0_2;

import wg.F_2;

public final class EnableThirdFlagLambda extends Dg.j_2 implements Kg.f_2 {
    public final StateViewModel owner;

    public EnableThirdFlagLambda(StateViewModel owner, Bg.f_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Bg.f_2 create(Object value, Bg.f_2 continuation) {
        return new EnableThirdFlagLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        // The first argument is cast but not otherwise used; each call runs on a fresh instance.
        return ((EnableThirdFlagLambda) create((ig.j_2) flowCollector, (Bg.f_2) continuation)).invokeSuspend(F_2.a);
    }

    @Override
    public final Object invokeSuspend(Object unused) {
        a0_2.C(unused);
        // This only ever sets the flag to true.
        this.owner.activityLoading.setValue(Boolean.TRUE);
        return F_2.a;
    }
}
