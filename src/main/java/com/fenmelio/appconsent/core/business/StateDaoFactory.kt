package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.dao.StateDao
import com.fenmelio.appconsent.core.di.CoreInjector

/**
 * A simple factory to provide [StateDao]
 */
internal object StateDaoFactory : () -> StateDao {
    /**
     * Every invoke asks CoreInjector again; this object caches no instance.
     */
    override fun invoke(): StateDao = CoreInjector.provideStateDao()
}
