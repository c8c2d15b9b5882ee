package app.accounts;

import G.b0_2;
import Z.o_2;
import h0.c_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {
    public final c_2 content;
    public final b0_2 padding;
    public final boolean enabled;

    public ToggleLambda(c_2 content, b0_2 padding, boolean enabled) {
        this.content = content;
        this.padding = padding;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2)composerArg;
        // Same guard as the other lambdas. When changed & 3 is 2 and composer.x() is true, only
        // composer.Q() runs and content is not invoked.
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.Q();
        } else {
            Boolean isEnabled = this.enabled;
            Integer changed = 0;
            // content always gets a changed value of 0, whatever was passed in.
            this.content.invoke(this.padding, isEnabled, composer, changed);
        }

        return Unit.INSTANCE;
    }
}
