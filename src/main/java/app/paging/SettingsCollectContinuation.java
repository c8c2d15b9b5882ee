package app.paging;

import Dg.Continuation2;

public final class SettingsCollectContinuation extends Continuation2 {
    public Object result;
    public int stateBits;
    public final CountryStationSource owner;

    public SettingsCollectContinuation(CountryStationSource owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call and the lower bits stay as they were. fetchStations is
        // re-entered with null and this object.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.fetchStations(null, this);
    }
}
