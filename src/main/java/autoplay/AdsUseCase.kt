package autoplay

import ads.flow.StateHolder
import app.localdb.LocalSettingsRepository
import app.localdb.SetAutoplayEnabled
import kotlinx.coroutines.flow.firstOrNull

/** Turns autoplay on or off for the session's user (the mini player's autoplay toggle). */
class AdsUseCase(
    private val stateHolder: StateHolder,
    private val localSettingsRepository: LocalSettingsRepository,
) {
    /** Does nothing without a session or without a settings row for its user. */
    suspend operator fun invoke() {
        val userId = stateHolder.store.sessionFlow.value?.session?.id ?: return
        val settings = localSettingsRepository.observeSettings(userId).firstOrNull() ?: return
        SetAutoplayEnabled(localSettingsRepository, !settings.autoplayEnabled, userId)()
    }
}
