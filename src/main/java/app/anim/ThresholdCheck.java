/*
 * A Kotlin suspend lambda that tests a float. invoke unboxes the number, create builds a fresh
 * instance carrying it, and invokeSuspend returns the comparison immediately without ever
 * suspending.
 */
package app.anim;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import static kotlin.ResultKt.throwOnFailure;

/**
 * Suspend lambda that returns whether its float argument is above zero.
 */
public final class ThresholdCheck extends SuspendLambda implements Function2<Object, Object, Object> {
	public float value;

	public ThresholdCheck(int arity, Continuation completion) {
		super(arity, completion);
	}

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure. invoke always passes Unit, so that path
        // proceeds normally.
        throwOnFailure(result);
        // NaN, 0.0 and -0.0 all give false.
        return this.value > 0.0f;
    }

	@Override
	public Object invoke(Object arg1, Object arg2) {
		float floatValue = ((Number) arg1).floatValue();
		Continuation completion = (Continuation) arg2;
		return ((ThresholdCheck) create(floatValue, completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public Continuation create(Object arg1, Continuation arg2) {
		ThresholdCheck check = new ThresholdCheck(2, arg2);
		check.value = ((Number) arg1).floatValue();
		return check;
	}
}
