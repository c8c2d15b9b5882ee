package app.paging

/**
 * Loads a podcast's page for the media session (a podcast search hit plays the chapter from its
 * page) from [settingsBundle]: the PageRepository, the chapter progress loader, the offline finder
 * and the session reader. Its fetchPage(permalink) is not written yet.
 */
class PageLoader(val settingsBundle: SettingsBundle)
