/*
 * Exposes the UserProvider from CoreInjector as a no-argument function, and each call asks the
 * injector again.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.di.CoreInjector
import com.fenmelio.appconsent.core.provider.UserProvider

/**
 * A simple factory to provide [UserProvider]
 */
internal object UserProviderFactory : () -> UserProvider {
    override fun invoke(): UserProvider = CoreInjector.provideUserProvider()
}
