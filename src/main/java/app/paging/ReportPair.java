/*
 * Holder for a PageRepository and a SyncedItemSource. Both are final and are set once in the
 * constructor.
 */
package app.paging;

import app.network.urls.PageRepository;

import offline.SyncedItemSource;

public final class ReportPair {
    public final PageRepository context;
    public final SyncedItemSource clock;

    public ReportPair(PageRepository context, SyncedItemSource clock) {
        this.context = context;
        this.clock = clock;
    }
}
