/*
 * Turns CoreInjector's ConsentRepository lookup into a no-argument function, and each invoke asks
 * the injector again.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.di.CoreInjector
import com.fenmelio.appconsent.core.repository.ConsentRepository

/**
 * A simple factory to provide [ConsentRepository]
 */
internal object ConsentRepositoryFactory : () -> ConsentRepository {
    override fun invoke(): ConsentRepository = CoreInjector.provideConsentRepository()
}
