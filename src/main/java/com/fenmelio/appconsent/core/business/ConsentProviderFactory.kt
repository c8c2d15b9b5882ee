/*
 * Turns CoreInjector's ConsentProvider lookup into a no-argument function, and each invoke asks
 * the injector again.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.di.CoreInjector
import com.fenmelio.appconsent.core.provider.ConsentProvider

/**
 * A simple factory to provide [ConsentProvider]
 */
internal object ConsentProviderFactory : () -> ConsentProvider {
    override fun invoke(): ConsentProvider = CoreInjector.provideConsentProvider()
}
