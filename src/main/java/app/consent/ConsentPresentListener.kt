package app.consent

import com.fenmelio.appconsent.core.AppConsentError
import com.fenmelio.appconsent.core.listener.AppConsentNoticeListener
import logging.Log2

/** Clears the manager's notice state once the user has answered the notice, or it failed. */
class ConsentPresentListener(private val manager: ConsentManager) : AppConsentNoticeListener {
    override fun onConsentGiven() {
        manager.state.value = false
    }

    override fun onError(error: AppConsentError) {
        Log2.tag("SFBX")
        Log2.error(error.throwable, "Consent notice failed")
        manager.state.value = false
    }
}
