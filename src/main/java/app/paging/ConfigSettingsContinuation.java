/*
 * Continuation that holds a suspended fetchRadios call on its RadioSource and re-enters that
 * method when resumed.
 */
package app.paging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigSettingsContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final RadioSource owner;

    public ConfigSettingsContinuation(RadioSource owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set with OR, so the lower bits of stateBits stay as they were before
        // fetchRadios is re-entered.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.fetchRadios(null, this);
    }
}
