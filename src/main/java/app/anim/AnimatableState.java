/*
 * Holds one animated value for an AnimationRunner. It keeps the initial and target numbers, the
 * type converter, and a TargetAnimation built from the delayed spec. It also holds valueState,
 * created by d_2.j from initialValue, which getValue reads. The frame time, running flag and
 * cancelled flag are plain public fields that other code updates.
 */
package app.anim;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * A single animated value owned by an {@link AnimationRunner}.
 */
public final class AnimatableState implements State {

    public final AnimationRunner owner;
    public Number initialValue;
    public Number targetValue;
    public final TypeConverter typeConverter;
    public TargetAnimation animation;
    public long lastFrameTime;
    public boolean isRunning;
    public final MutableState valueState;
    public boolean isCancelled;

    public AnimatableState(AnimationRunner owner, Number initialValue, Number targetValue,
                           TypeConverter typeConverter, DelayedSpec spec) {
        this.owner = owner;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.typeConverter = typeConverter;
        this.valueState = androidx.compose.runtime.d_2.j(initialValue);
        // Built from the values as they stand at construction, so reassigning initialValue or
        // targetValue afterwards leaves this animation unchanged.
        this.animation = new TargetAnimation(spec, typeConverter, this.initialValue, this.targetValue, null);
    }

    @Override
    public Object getValue() {
        return ((State) this.valueState).getValue();
    }
}
