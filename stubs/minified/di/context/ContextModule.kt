// Invented Koin name: ContextModule is the module body of koin-android's androidContext(), a private
// lambda there, written with Koin's public DSL. Kind 0: the Application, also bound as Context;
// kind 1: any other Context.
package di.context

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.bind

class ContextModule(private val context: Context, private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (kind) {
            0 -> module.single<Application> { context as Application } bind Context::class
            else -> module.single<Context> { context }
        }
    }
}
