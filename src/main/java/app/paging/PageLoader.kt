package app.paging

/**
 * Loads a podcast's page for the media session (a podcast search hit plays the chapter from its
 * page); [settingsBundle] holds the PageRepository, the chapter track loader, the offline finder
 * and the session reader.
 */
class PageLoader(val settingsBundle: SettingsBundle)
