package offline

/**
 * Resolves downloaded episodes. app.di7.DependencyDefinitions builds it without arguments once a
 * PodcastFileCleaner resolves; no caller reads it yet.
 */
class EpisodeResolver
