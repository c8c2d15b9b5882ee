package app.config

/**
 * The app's config store as Koin provides it (built with no arguments); ImageCache takes it
 * at construction and calls nothing on it.
 */
class ConfigStore
