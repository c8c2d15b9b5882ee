package app.playback2

/** ActionHandler's name for its favourite-action dependencies (DefinitionLambda passes ScanMapper). */
typealias ActionRepository = ScanMapper
