/*
 * Wraps an upstream flow so that collecting it collects the upstream through a MappingCollector
 * placed around the downstream collector, with the mapping code picked by kind. Each collect call
 * builds a fresh MappingCollector, so separate collections share nothing beyond the two final
 * fields.
 */
package app.offline2;

import app.ads.request.MappingCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DownloadProgressFlow implements Flow {
    /**
     * Fixed at construction: the values 0, 1 and 2 each select their own mapping code, and every
     * other value falls to the default branch.
     */
    public final int kind;

    public final Flow upstream;

    public DownloadProgressFlow(Flow progressSource, int kind) {
        this.kind = kind;
        this.upstream = progressSource;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect;
        // the number selects which mapping the collector applies
        switch (this.kind) {
            case 0:
                collect = this.upstream.collect(new MappingCollector(flowCollector, 11), continuation);
                // The suspension marker is passed back so the caller suspends; any completed
                // result is replaced by Unit, because collect yields no value.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                collect = this.upstream.collect(new MappingCollector(flowCollector, 13), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 2:
                collect = this.upstream.collect(new MappingCollector(flowCollector, 18), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                collect = this.upstream.collect(new MappingCollector(flowCollector, 26), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
        }
    }
}
