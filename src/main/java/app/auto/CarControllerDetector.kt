package app.auto

import app.dispatch5.ContentScopeReceiver
import logging.Log2

class CarControllerDetector(
    private val connection: ContentScopeReceiver
) {
    /**
     * Runs once per connected controller and gives each one a list chosen by its package.
     */
    suspend fun detect(result: ControllerSnapshot) {
        val controllerManager = connection.manager
        val connectedControllers = controllerManager.connectedControllers
        var index = 0
        while (index < connectedControllers.size) {
            val info = connectedControllers[index]
            // Android Auto and Automotive media controllers get the car list
            val isCar = info.packageName().equals("com.google.android.projection.gearhead") ||
                info.packageName().equals("com.android.car.media") ||
                info.packageName().equals("com.android.car.carlauncher")
            Log2.logger.log(
                "Car controller detected: " + isCar +
                    ", package: " + info.packageName() +
                    ", is legacy: " + (info.type == 0)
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
            if (controllerManager.isSupported(info)) {
                controllerManager.store.controllers = controllers
                controllerManager.store.notifyChanged(controllerManager.updateListener)
            }
            controllerManager.registerController(info, ControllerCallback(controllers, 7))
            index++
        }
    }
}
