/*
 * Carries the suspended state of UserDeletionService.deleteUser. result takes the value the call
 * resumed with and label carries the resume flag. owner is the service whose deleteUser is
 * re-entered, with a null argument and this continuation, when invokeSuspend runs.
 */
package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserDeletionService owner;

    public ProcessContinuation(UserDeletionService userDeletionService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = userDeletionService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteUser(null, this);
    }
}
