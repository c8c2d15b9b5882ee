package app.flow

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** The Koin parameters of a screen's view model: the value it is handed (ComposeLambda 2: the emitter). */
class ViewModelParameters(
    private val value: Any?,
    private val kind: Int,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(value)
}
