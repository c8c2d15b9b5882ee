/*
 * Acts as a State delegate that notifies listeners held by core after every assignment, even when
 * the new value equals the old one. Location listeners are told only when the new state has
 * geolocation set, and notice listeners are told each time.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.listener.AppConsentLocationListener
import com.fenmelio.appconsent.core.listener.AppConsentNoticeListener
import com.fenmelio.appconsent.core.model.reducer.State
import com.fenmelio.appconsent.core.util.geolocationSet
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class StateObservableProperty(
    value: State, val core: AbstractCore
) : ObservableProperty<State>(value) {
    override fun afterChange(property: KProperty<*>, oldValue: State, newValue: State) {
        val geolocationSet = newValue.geolocationSet()
        // Location listeners always receive true here, since this branch runs only when the flag
        // is set.
        if (geolocationSet) {
            core.mLocationListeners.forEach { callback: AppConsentLocationListener -> callback.onResult(geolocationSet) }
        }
        core.mNoticeListeners.forEach { callback: AppConsentNoticeListener -> callback.onConsentGiven() }
    }
}
