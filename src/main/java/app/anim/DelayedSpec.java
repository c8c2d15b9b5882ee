/*
 * Combines a duration-based spec, an interpolator and a delay. For a given converter it produces a
 * DelayedVectorSpec whose timings are in nanoseconds. Instances compare by configuration.
 */
package app.anim;

import repeat.DelayedVectorSpec;

/**
 * Animation spec built from a duration-based spec, an interpolator and a
 * delay.
 */
public final class DelayedSpec implements AnimationSpec {

    public final DurationSpec source;
    public final Interpolator interpolator;
    public final long delayNanos;

    public DelayedSpec(DurationSpec source, Interpolator interpolator, long delayNanos) {
        this.source = source;
        this.interpolator = interpolator;
        this.delayNanos = delayNanos;
    }

    @Override
    public VectorizedSpec vectorize(TypeConverter converter) {
        DurationVectorSpec source = this.source.vectorize(converter);
        long delay = this.delayNanos;

        Interpolator interp = this.interpolator;

        DelayedVectorSpec result = new DelayedVectorSpec();
        result.source = source;
        result.interpolator = interp;
        int durationMillis = source.getDurationMillis();
        // Covers the source's own delay plus its duration, so 100 ms and 300 ms give 400_000_000
        // ns.
        result.durationNanos = (source.getDelayMillis() + durationMillis) * 1_000_000L; // ms → ns
        // The stored delay is multiplied by a million here, so a field value of 50 yields
        // 50_000_000.
        result.delayNanos = delay * 1_000_000L;                                           // ms → ns
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DelayedSpec)) {
            return false;
        }
        DelayedSpec that = (DelayedSpec) other;
        return that.source.equals(this.source)
            && that.interpolator == this.interpolator
            && that.delayNanos == this.delayNanos;
    }

    @Override
    public int hashCode() {
        return ((this.source.hashCode() * 31
                 + this.interpolator.hashCode())
                * 31)
                + Long.hashCode(this.delayNanos);
    }
}
