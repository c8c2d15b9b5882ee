package app.home

import androidx.navigation.NavController
import navigation.navigateTo

/** Opens the home graph the way the bottom bar does (from the offline screen's empty state). */
fun NavController.navigateToHomeGraph() = navigateTo("homeGraph")
