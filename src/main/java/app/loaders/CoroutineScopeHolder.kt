package app.loaders

import kotlinx.coroutines.CoroutineScope

/** A coroutine scope for the car browse loaders (CountryPodcasts is built with one). */
class CoroutineScopeHolder(val scope: CoroutineScope)
