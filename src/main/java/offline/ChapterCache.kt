package offline

/**
 * Cache of chapters for the offline screens. app.di7.DependencyDefinitions builds it without
 * arguments (its lookups of UserResolver, OfflineChapterRepository and EpisodeSyncer only require
 * them to resolve); no caller reads it yet.
 */
class ChapterCache
