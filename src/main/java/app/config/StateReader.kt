package app.config

/** The constraint tracker's config reader: the ad config loader (getConfig). */
typealias StateReader = dalvonia.DalvoniaConfigLoader
