/*
 * Resume state for DownloadRepository.load. Resuming stores the result, sets label's sign bit, and
 * enters load again with null and this continuation.
 */
package app.offline2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuationL extends ContinuationImpl {
    public Object result;

    public int label;

    /**
     * Unlike repository, this field is not set by the constructor.
     */
    public DownloadRepository cachedRepository;

    public final DownloadRepository repository;

    public RepositoryContinuationL(DownloadRepository downloadRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = downloadRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DownloadRepository.load(this.repository, null, this);
    }
}
