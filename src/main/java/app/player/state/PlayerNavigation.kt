package app.player.state

import androidx.navigation.NavController

/** Opens the player screen over the current one. */
fun NavController.navigateToPlayer() = navigate("player")
