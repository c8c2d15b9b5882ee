/*
 * Exposes the ConfigurationDao from CoreInjector as a no-argument function, and each call asks the
 * injector again.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.dao.ConfigurationDao
import com.fenmelio.appconsent.core.di.CoreInjector

/**
 * A simple factory to provide [ConfigurationDao]
 */
internal object ConfigDaoFactory : () -> ConfigurationDao {
    override fun invoke(): ConfigurationDao = CoreInjector.provideConfigDao()
}
