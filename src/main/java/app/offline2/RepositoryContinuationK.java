/*
 * Resume state for DownloadRepository.fetch. On resumption it saves the result, flags label's sign
 * bit, and calls fetch again with a null argument and itself, so fetch continues from where it
 * stopped.
 */
package app.offline2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuationK extends ContinuationImpl {
    public Object result;

    public int label;

    public final DownloadRepository owner;

    public RepositoryContinuationK(DownloadRepository downloadRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = downloadRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DownloadRepository.fetch(this.owner, null, this);
    }
}
