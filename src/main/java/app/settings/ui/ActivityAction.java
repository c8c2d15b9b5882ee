/*
 * Deferred action that wraps the captured Activity according to kind and passes the result to
 * onAction, then returns Unit. A new wrapper is built on every invocation, so repeated calls never
 * share a wrapper object.
 */
package app.settings.ui;

import android.app.Activity;
import app.premium.StartPaymentFlow;
import app.state3.PrimaryActivityHolder;
import app.state3.SecondaryActivityHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActivityAction implements Function0<Unit> {
    public final int kind;
    public final Function1 onAction;
    public final Activity activity;

    public ActivityAction(Function1 onAction, Activity activity, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        // kind 0 sends a SecondaryActivityHolder, 1 a PrimaryActivityHolder and 2 a
        // StartPaymentFlow. Any other value, such as 3 or -1, sends the bare Activity, so the
        // onAction paired with each kind receives a different type.
        switch(this.kind) {
            case 0: {
                Function1 action = this.onAction;
                Activity target = this.activity;
                SecondaryActivityHolder secondaryHolder = new SecondaryActivityHolder(target);
                action.invoke(secondaryHolder);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 action = this.onAction;
                Activity target = this.activity;
                PrimaryActivityHolder primaryHolder = new PrimaryActivityHolder(target);
                action.invoke(primaryHolder);
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 action = this.onAction;
                Activity target = this.activity;
                StartPaymentFlow paymentFlow = new StartPaymentFlow(target);
                action.invoke(paymentFlow);
                return Unit.INSTANCE;
            }
            default: {
                Function1 action = this.onAction;
                Activity target = this.activity;
                action.invoke(target);
                return Unit.INSTANCE;
            }
        }
    }
}
