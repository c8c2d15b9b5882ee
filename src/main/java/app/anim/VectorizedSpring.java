/*
 * Spring specs give value, velocity and duration from elapsed nanoseconds. vectorize wraps the
 * spec in a ReferenceCleaner, and the default getValue samples the curve at its own computed
 * duration.
 */
package app.anim;

import app.ui.flow.ReferenceCleaner;

/**
 * Spring-based animation spec.
 */
public interface VectorizedSpring extends AnimationSpec {

    @Override
    default VectorizedSpec vectorize(TypeConverter converter) {
        return new ReferenceCleaner(this);
    }

    float getValueAtTime(long durationNanos, float startValue, float endValue, float initialVelocity);

    float getVelocityAtTime(long durationNanos, float startValue, float endValue, float initialVelocity);

    /** Returns the total duration of the animation in nanoseconds. */
    long getDurationNanos(float startValue, float endValue, float initialVelocity);

    default float getValue(float startValue, float endValue, float initialVelocity) {
        long duration = getDurationNanos(startValue, endValue, initialVelocity);
        return getValueAtTime(duration, startValue, endValue, initialVelocity);
    }
}
