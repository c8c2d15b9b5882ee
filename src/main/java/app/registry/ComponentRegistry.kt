package app.registry

import android.content.Context
import app.dispatch5.ComponentHolder
import components.ComponentKey
import kotlinx.coroutines.flow.MutableSharedFlow

class ComponentRegistry(
    private val context: Context
) {

    /**
     * Both holders are created on the first lookup, not when the registry is built.
     */
    private val components by lazy {
        hashMapOf<ComponentKey, ComponentHolder>(
            ComponentKey.BRAND_CONFIG to BrandConfigHolder(context),
            ComponentKey.COMPANY_PROPERTIES to CompanyConfigHolder(),
        )
    }

    private val _eventStream = MutableSharedFlow<Any>()
    val eventStream = _eventStream

    fun getComponent(key: ComponentKey): ComponentHolder {
        // Throws NullPointerException for any key other than the two registered above.
        return components[key]!!
    }
}
