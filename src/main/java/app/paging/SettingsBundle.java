/*
 * Holder for a PageRepository, a ChapterTrackLoader, an ItemFinder and a FirstValueReader that are
 * handed around together. All four fields are final and are assigned once in the constructor.
 */
package app.paging;

import app.network.urls.PageRepository;

import app.playback7.ChapterTrackLoader;

import ads.flow.FirstValueReader;

import offline.ItemFinder;

public final class SettingsBundle {
    public final PageRepository provider;
    public final ChapterTrackLoader settings;
    public final ItemFinder clock;
    public final FirstValueReader logger;

    public SettingsBundle(PageRepository provider, ChapterTrackLoader settings, ItemFinder clock, FirstValueReader logger) {
        this.provider = provider;
        this.settings = settings;
        this.clock = clock;
        this.logger = logger;
    }
}
