package app.reader.ui

import app.navigation.NavController

/**
 * Opens the player from a mini player of the rail layout: kind 0 the rail's own mini player
 * (PageContentSlot), kind 1 the overlay that stands in for it while the window is compact
 * (PageContentSlot2). [isCompact] is the layout's compact flag: the rail's corner mini player
 * shows only while it is false, so the player's route is told whether it was opened from that
 * corner (NavigationAnimationSpec slides it in from the rail then).
 */
class ImmersiveAction(
    val kind: Int,
    val navController: NavController,
    val isCompact: Boolean,
) : () -> Unit {
    // Both kinds take the same step.
    override fun invoke() {
        navController.navigate("player?navigateFromCorner=${!isCompact}")
    }
}
