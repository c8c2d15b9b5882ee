/*
 * Holder for a CacheManager and a PageRepository. Both are final and are assigned only in the
 * constructor.
 */
package app.paging;

import app.cache.CacheManager;

import app.network.urls.PageRepository;

public final class ReportContext {
    public final CacheManager reportFile;
    public final PageRepository settingsProvider;

    public ReportContext(CacheManager reportFile, PageRepository settingsProvider) {
        this.reportFile = reportFile;
        this.settingsProvider = settingsProvider;
    }
}
