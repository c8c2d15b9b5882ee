/*
 * A singleton function object that returns CoreInjector's GCM repository on every call and keeps
 * no cached copy itself.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.di.CoreInjector
import io.fenmelio.appconsent.core.gcm.repository.GCMRepositoryContract

internal object GcmRepositoryProvider : () -> GCMRepositoryContract {
    override fun invoke(): GCMRepositoryContract = CoreInjector.provideGCMRepository()
}
