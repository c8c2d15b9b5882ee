/*
 * Wraps CoreInjector's ConfigurationProvider in a no-argument function type, so callers can take
 * it as a plain () -> ConfigurationProvider value.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.di.CoreInjector
import com.fenmelio.appconsent.core.provider.ConfigurationProvider

/**
 * A simple factory to provide [ConfigurationProvider]
 */
internal object ConfigurationProviderFactory : () -> ConfigurationProvider {
    override fun invoke(): ConfigurationProvider = CoreInjector.provideConfigurationProvider()
}
