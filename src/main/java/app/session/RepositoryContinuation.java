/*
 * Carries the suspended state of ToggleRepository.readToggle so the call can continue after
 * suspending. source is the repository re-entered on resume, and event keeps a Toggle across the
 * suspension. result takes the resumed value and label carries the resume flag.
 */
package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.toggles.Toggle;

public final class RepositoryContinuation extends ContinuationImpl {
    public Toggle event;
    public Object result;
    public int label;
    public final ToggleRepository source;

    public RepositoryContinuation(ToggleRepository toggleRepository, ContinuationImpl continuation) {
        super(continuation);
        this.source = toggleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.source.readToggle(null, this);
    }
}
