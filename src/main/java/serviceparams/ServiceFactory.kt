package serviceparams

import com.norrelor.android.media.NorrelorMediaSessionService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Koin parameters for the definitions the session service's MediaSession needs: the service, which
 * is also their CoroutineScope. The int is the minifier's merge id.
 */
class ServiceFactory(val service: NorrelorMediaSessionService, val variant: Int) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(service)
}
