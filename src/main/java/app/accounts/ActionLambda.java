/*
 * Wraps a no-argument callback: when run, it reads the entry from the captured navigation item and
 * hands it to onChange, then returns Unit.
 */
package app.accounts;

import app.navigation4.KnownTypeEntry;
import app.navigation4.NavigationItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionLambda implements Function0 {
    public final int kind;
    public final Function1 onChange;
    public final NavigationItem source;

    public ActionLambda(Function1 onChange, NavigationItem source, int kind) {
        this.kind = kind;
        this.onChange = onChange;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Both kind branches do the same work, so any kind value, known or not, forwards
        // source.entry; the entry is read at call time, not when the object is built.
        switch(this.kind) {
            case 0: {
                KnownTypeEntry entry = this.source.entry;
                this.onChange.invoke(entry);
                return Unit.INSTANCE;
            }
            default: {
                KnownTypeEntry entry = this.source.entry;
                this.onChange.invoke(entry);
                return Unit.INSTANCE;
            }
        }
    }
}
