package ads.flow;

import X7.a0_2;

import wg.F_2;

public final class MapperLambda extends Dg.j_2 implements Kg.f_2 {
    public Object value;

    public MapperLambda(int arity, Bg.f_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Bg.f_2 create(Object response, Bg.f_2 continuation) {
        // A fresh instance per call holds the response, so runs never share value.
        MapperLambda mapperLambda = new MapperLambda(2, continuation);
        mapperLambda.value = response;
        return mapperLambda;
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        // The argument must be a Pf.c_2, or the cast throws ClassCastException.
        return ((MapperLambda) create((Pf.c_2) response, (Bg.f_2) continuation)).invokeSuspend(F_2.a);
    }

    @Override
    public final Object invokeSuspend(Object unused) {
        a0_2.C(unused);
        Pf.c_2 responseWrapper = (Pf.c_2) this.value;
        // Only the wrapper's a field is passed on.
        return b4.a_2.D(responseWrapper.a);
    }
}
