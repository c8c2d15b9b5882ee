package app.playback2

/**
 * The third part ScanCoordinator is built with (DefinitionLambda 7); nothing in the tree reads
 * a member of it.
 */
class ScanFilter
