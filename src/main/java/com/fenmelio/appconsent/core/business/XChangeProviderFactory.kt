/*
 * Exposes the XChangeProvider from CoreInjector as a no-argument function, and each call asks the
 * injector again.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.di.CoreInjector
import com.fenmelio.appconsent.core.provider.XChangeProvider

/**
 * A simple factory to provide [XChangeProvider]
 */
internal object XChangeProviderFactory : () -> XChangeProvider {
    override fun invoke(): XChangeProvider = CoreInjector.provideXChangeProvider()
}
