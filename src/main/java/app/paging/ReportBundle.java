/*
 * Holder for a ReportContext, a ChapterContentLoader and an ItemFinder. All three are final and
 * are set once in the constructor.
 */
package app.paging;

import app.playback7.ChapterContentLoader;

import offline.ItemFinder;

public final class ReportBundle {
    public final ReportContext context;
    public final ChapterContentLoader settings;
    public final ItemFinder clock;

    public ReportBundle(ReportContext context, ChapterContentLoader settings, ItemFinder clock) {
        this.context = context;
        this.settings = settings;
        this.clock = clock;
    }
}
