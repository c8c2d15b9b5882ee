/*
 * Continuation that holds a suspended fetchStations call on a CountryStationSource and re-enters
 * fetchStations when resumed.
 */
package app.paging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsCollectContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final CountryStationSource owner;

    public SettingsCollectContinuation(CountryStationSource owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of stateBits is set with OR, so the lower bits survive the resume.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.fetchStations(null, this);
    }
}
