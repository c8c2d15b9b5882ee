package parameters

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** The Koin parameters of a screen's view model (2: the category screen's permalink and name). */
class ParameterProvider(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(first, second)
}
