package com.fenmelio.appconsentv3

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import com.fenmelio.appconsent.core.business.AbstractCore
import com.fenmelio.appconsent.core.listener.AppConsentNoticeListener
import com.fenmelio.appconsentv3.exceptions.SfbxException
import com.fenmelio.appconsentv3.ui.AppConsentActivity

/**
 * The consent SDK as the host app uses it: shows the notice when the user must answer it and
 * tells what the user answered. AppConsentSDK.initialize creates it.
 */
class AppConsent internal constructor(val core: AbstractCore) {

    private var presentNoticeListener: AppConsentNoticeListener? = null

    /**
     * The listener told when the user answers the notice (or saving the answer fails); it
     * replaces the one set before.
     */
    fun setOnPresentNoticeListener(listener: AppConsentNoticeListener) {
        presentNoticeListener?.let { core.removeNoticeListener(it) }
        presentNoticeListener = listener
        core.addNoticeListener(listener)
    }

    /**
     * Opens the notice over [uiContext]'s activity when GDPR applies and the user's answer is
     * missing or out of date, or always when [force]; true when the notice was opened.
     * Throws SfbxException when [uiContext] is no activity, or one that is going away.
     */
    fun tryToDisplayNoticeFromUiContext(uiContext: Context, force: Boolean): Boolean {
        val activity = uiContext.findActivity()
            ?: throw SfbxException.SfbxUiContextException(CALLED_METHOD)
        if (activity.isFinishing || activity.isDestroyed) {
            throw SfbxException.SfbxUiNotAliveException(CALLED_METHOD)
        }
        if (!force && !(core.isSubjectToGDPR() && (core.needUserConsents() || core.mConsentProvider.needToUpdate))) {
            return false
        }
        activity.startActivity(Intent(activity, AppConsentActivity::class.java))
        return true
    }

    fun isUserAcceptAll(): Boolean = core.isUserAcceptAll()

    fun isSubjectToGDPR(): Boolean = core.isSubjectToGDPR()

    private tailrec fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext?.findActivity()
        else -> null
    }

    private companion object {
        const val CALLED_METHOD = "tryToDisplayNotice"
    }
}
