package offline

import androidx.navigation.NavController
import androidx.navigation.NavOptions

/** Opens the offline (downloads) graph of AppNavGraph. */
object OfflineNavigation {
    @JvmStatic
    fun openDefault(navController: NavController, navOptions: NavOptions?) {
        navController.navigate("offline", navOptions)
    }
}
