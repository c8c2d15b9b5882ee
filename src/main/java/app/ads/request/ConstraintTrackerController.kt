/*
 * Keeps a shared constrained flag and a last-storage-change time up to date from three observed
 * streams, then uses that time to gate URI building. The init block starts three collectors in the
 * passed global scope, so they are not tied to the controller's lifetime. fire reads the time
 * those collectors write, and it may run concurrently with them.
 */
package app.ads.request

import app.config.StateReader
import app.observer.ContentObserverFlow
import app.repository.StateSource
import app.scheduler.UpdateScheduler
import app.storage.StorageObserverFlow
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class ConstraintTrackerController(
    val stateSource: StateSource,
    val stateReader: StateReader,
    val updateScheduler: UpdateScheduler,
    val contentObserver: ContentObserverFlow,
    val storageObserver: StorageObserverFlow,
    externalScope: GlobalScope
) {
    val _isConstrained = MutableStateFlow(value = false)
    /**
     * This is the same object as _isConstrained, not a read-only view, so any holder can set the
     * flag.
     */
    val constraintState: MutableStateFlow<Boolean> = _isConstrained
    /**
     * Marked volatile because the storage collector writes it from its own coroutine while fire
     * reads it.
     */
    @Volatile
    var lastUpdateTime = 0L

    init {
        // 1. Stato utente
        externalScope.launch {
            stateSource.observePlayback()
                .map { state -> state != null }
                .distinctUntilChanged()
                .collectLatest { available ->
                    _isConstrained.value = available
                }
        }

        // 2. Storage
        externalScope.launch {
            storageObserver.events
                .collect {
                    lastUpdateTime = System.currentTimeMillis()
                }
        }

        // 3. Stato del vincolo
        externalScope.launch {
            contentObserver.changes
                .collect(ConstraintEventHandler(this@ConstraintTrackerController, 0))
        }
    }

    suspend fun fire(category: String, items: ArrayList<String>) = coroutineScope {
        val config = stateReader.getConfig()
            ?: return@coroutineScope null

        // Until a storage event arrives, lastUpdateTime is 0, so this difference is the whole
        // epoch time and far exceeds the cooldown.
        val timeSinceLastUpdate = System.currentTimeMillis() - lastUpdateTime

        // Rispetta l'intervallo minimo dall'ultimo aggiornamento
        if (timeSinceLastUpdate < WORK_COOLDOWN.inWholeMilliseconds) {
            return@coroutineScope null
        }
        updateScheduler.buildUri(
            config,
            category,
            items
        )
    }
}

// The wait after a consent-storage change before ad requests resume (the code gives no value; the
// consent SDK writes its IABTCF_ keys in one burst).
private val WORK_COOLDOWN = 3.seconds
