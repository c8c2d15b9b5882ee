package app.sources

/** The combined metadata of the playing item, as Koin provides it (see app.offline2.CombinedMetadataSource). */
interface StationDataSource
