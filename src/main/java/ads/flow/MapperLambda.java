/*
 * Suspend lambda taking one response argument: invoke casts it to Pf.c_2 and stores it in a fresh
 * instance, and invokeSuspend passes the response's a field to b4.a_2.D without suspending.
 */
package ads.flow;

import X7.a0_2;

import kotlin.Unit;

public final class MapperLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;

    public MapperLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object response, kotlin.coroutines.Continuation continuation) {
        MapperLambda mapperLambda = new MapperLambda(2, continuation);
        mapperLambda.value = response;
        return mapperLambda;
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        // A response that is not a Pf.c_2 fails at this cast.
        return ((MapperLambda) create((Pf.c_2) response, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object unused) {
        a0_2.C(unused);
        Pf.c_2 responseWrapper = (Pf.c_2) this.value;
        return b4.a_2.D(responseWrapper.a);
    }
}
