package app.ads

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the player screen shows the companion ad banner (PlayerViewModel combines [adState] into
 * its screen state). No ad code in the tree shows a companion ad yet, so nothing sets it.
 */
class AdStateHolder {
    val adState = MutableStateFlow(false)
}
