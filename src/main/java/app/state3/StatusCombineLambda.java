/*
 * Combines three Boolean flags into a PlayerState2: the error flag wins; otherwise the result is
 * Success if cached or network is true, and Idle if neither is.
 */
package app.state3;

import X7.a0_2;

import kotlin.Unit;

public final class StatusCombineLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public boolean hasError;
    public boolean fromCache;
    public boolean fromNetwork;

    public StatusCombineLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object cached, Object network, Object error, Object continuation) {
        StatusCombineLambda statusCombineLambda = new StatusCombineLambda(4, (kotlin.coroutines.Continuation) continuation);
        statusCombineLambda.fromCache = (Boolean) cached;
        statusCombineLambda.fromNetwork = (Boolean) network;
        statusCombineLambda.hasError = (Boolean) error;
        return statusCombineLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object unused) {
        a0_2.C(unused);
        boolean cached = this.fromCache;
        boolean network = this.fromNetwork;
        // Example: cached=false, network=true, error=false gives Success; all three false gives
        // Idle; error=true gives Error whatever the others are.
        return this.hasError 
                ? PlayerState2.Error
                : (!cached && !network)
                    ? PlayerState2.Idle
                    : PlayerState2.Success;
    }
}
