/*
 * Shows the consent notice through the consent SDK singleton and records that it was displayed in
 * the state inherited from CmpState. When the SDK has no instance, the call does nothing. Any
 * exception thrown while registering the listener or displaying the notice is caught and logged,
 * never rethrown.
 */
package app.consent

import android.content.Context
import app.config.AppConfig
import consent.CmpState
import logging.Log2
import com.fenmelio.appconsentv3.exceptions.SfbxException
import com.fenmelio.appconsentv3.ui.AppConsentSDK

class ConsentManager(context: Context? = null) : CmpState(context) {

    val consentId: String = "APP_CONSENT_ID_PLACEHOLDER"

    fun showConsent(uiContext: Context, alwaysShow: Boolean) {

        val sdk = AppConsentSDK.getInstance()

        if (sdk != null) {
            try {

                // The listener is set before the display attempt, so it is already in place if
                // this call presents the notice.
                sdk.setOnPresentNoticeListener(ConsentPresentListener(this))

                val displayed = sdk.tryToDisplayNoticeFromUiContext(uiContext, alwaysShow)

                // state is set only when the notice is displayed. When no notice is needed, state
                // keeps its previous value and only the accept-all answer is logged.
                if (displayed) {
                    // Consent window has been displayed
                    state.value = true
                } else {
                    // No need to display consent window

                    // example to get if user has accepted all or refused all
                    val isUserAcceptAll = sdk.isUserAcceptAll()
                    val log = "User Consent already given: - accepted: $isUserAcceptAll"
                    Log2.info(log)
                }

            } catch (t: Throwable) {
                // Catch specific error exceptions
                when (t) {
                    is SfbxException.SfbxUiContextException -> {
                        Log2.tag("SFBX")
                        Log2.error(t, "The context passed is not an UI Context")
                    }

                    is SfbxException.SfbxUiNotAliveException -> {
                        Log2.tag("SFBX")
                        Log2.error(t, "The Activity parent is not alive or finishing")
                    }

                    else -> {
                        Log2.tag("SFBX")
                        Log2.error(t, "Something else")
                    }
                }
            }
        }
    }
}
