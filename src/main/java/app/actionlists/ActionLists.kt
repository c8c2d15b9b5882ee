package app.actionlists

import app.ui.ActionButton

/**
 * The command buttons for the playing item: [defaultList] for the phone's controllers
 * (notification, lock screen), [carList] for car controllers (app.auto.CarControllerDetector).
 */
data class ActionLists(
    val defaultList: List<ActionButton>,
    val carList: List<ActionButton>,
)
