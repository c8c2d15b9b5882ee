/*
 * Builds a Koin ParametersHolder from the media library service through CategoryNavigation.create,
 * with the call chosen by variant.
 */
package app.media.bootstrap

import app.util.CategoryNavigation
import com.norrelor.android.media.NorrelorMediaLibraryService
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder

class ServiceProvider(val service: NorrelorMediaLibraryService, val variant: Int) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        when (variant) {
            0 -> return CategoryNavigation.create(service)
            // This variant hands the service over as a coroutine scope.
            1 -> return CategoryNavigation.create(service as CoroutineScope)
            // Variant 2 and every unlisted value make the same call as variant 0. Only variant 1
            // passes the service typed as CoroutineScope.
            2 -> return CategoryNavigation.create(service)
            else -> return CategoryNavigation.create(service)
        }
    }
}
