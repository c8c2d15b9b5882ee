package app.auto

import androidx.media3.session.MediaSession
import app.actionlists.ActionLists as ControllerSnapshot
import app.dispatch5.ContentScopeReceiver
import com.google.common.collect.ImmutableList as ItemList
import logging.Log2

class CarControllerDetector(
    private val connection: ContentScopeReceiver
) {
    /**
     * Runs once per connected controller and gives each one a list chosen by its package.
     */
    suspend fun detect(result: ControllerSnapshot) {
        val connectedControllers = connection.connectedControllers
        var index = 0
        while (index < connectedControllers.size) {
            val info = connectedControllers[index]
            // Android Auto and Automotive media controllers get the car list
            val isCar = info.packageName.equals("com.google.android.projection.gearhead") ||
                info.packageName.equals("com.android.car.media") ||
                info.packageName.equals("com.android.car.carlauncher")
            Log2.logger.log(
                "Car controller detected: " + isCar +
                    ", package: " + info.packageName +
                    ", is legacy: " + (info.controllerVersion == MediaSession.ControllerInfo.LEGACY_CONTROLLER_VERSION)
            )
            // Car packages get carList and every other package gets defaultList.
            val controllers = ItemList.copyOf(
                when (isCar) {
                    true -> result.carList
                    false -> result.defaultList
                }
            )
            // The shared store is updated only for supported controllers. Every controller is
            // still registered below.
            // media3 does both: the notification controller's list also goes to the platform session.
            connection.setMediaButtonPreferences(info, controllers)
            index++
        }
    }
}
