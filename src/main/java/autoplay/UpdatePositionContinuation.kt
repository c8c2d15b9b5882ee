package autoplay

/** MainViewModel's name for the autoplay start it runs when the session changes. */
typealias UpdatePositionContinuation = AutoplayController
