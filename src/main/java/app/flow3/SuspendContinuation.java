package app.flow3;

import coroutines.Continuation2;

/**
 * Continuation for {@link SuspendingTask#run}: stores the result and
 * resumes the task.
 */
public final class SuspendContinuation extends Continuation2 {

    public final SuspendingTask generator;
    public Object result;
    /**
     * The sign bit is set on each resume through invokeSuspend. The low bits are whatever run last
     * stored.
     */
    public int label;

    public SuspendContinuation(SuspendingTask gen, Continuation2 cont) {
        super(cont);
        generator = gen;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.result = r;
        // Set sign bit to flag resumption
        this.label |= Integer.MIN_VALUE;
        // The continuation itself is passed, so run can read the stored result and label. The
        // other two arguments are fixed placeholders.
        return generator.run(null, 0, this);
    }
}
