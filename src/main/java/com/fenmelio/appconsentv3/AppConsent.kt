package com.fenmelio.appconsentv3

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import com.fenmelio.appconsent.core.business.AbstractCore
import com.fenmelio.appconsent.core.listener.AppConsentNoticeListener
import com.fenmelio.appconsent.core.model.ConsentStatus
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

    /**
     * Tells [callback] (on a background thread) whether the notice must be shown again: the
     * server's notice changed since the user answered, or answers are missing.
     */
    fun checkForUpdate(callback: (Boolean) -> Unit, error: (Throwable) -> Unit) =
        core.checkForUpdate(callback, error)

    /** Sets consents by IAB purpose id, then saves them on the server once. */
    fun setConsentableConsents(consents: Map<Int, ConsentStatus>, success: () -> Unit, error: (Throwable) -> Unit) =
        core.setConsentableConsents(consents, success, error)

    /** Sets the notice's extra purposes by their extra id, then saves the consents once. */
    fun setExtraConsentableConsents(consents: Map<String, ConsentStatus>, success: () -> Unit, error: (Throwable) -> Unit) =
        core.setExtraConsentableConsents(consents, success, error)

    /** Shares the host app's ids of the user (id name to value) with the consent server. */
    fun saveExternalIds(externalIds: Map<String, String>, success: () -> Unit, failed: (Throwable) -> Unit) =
        core.saveExternalIds(externalIds, success, failed)

    /** Saves consents to purposes outside the notice, by purpose id, with the external ids. */
    fun saveFloatingPurposes(purposes: Map<String, ConsentStatus>, success: () -> Unit, failed: (Throwable) -> Unit) =
        core.saveFloatingPurposes(purposes, success, failed)

    /**
     * Asks the server for the user's uuid when the SDK has none yet (the first hello failed), and
     * for the GDPR country; a first launch that waited for them then goes on.
     */
    fun loadUserId(success: () -> Unit, error: (Throwable) -> Unit) = core.loadUserId(success, error)

    /** Sends the user's saved consents to the server again. */
    fun syncData(success: () -> Unit, error: (Throwable) -> Unit) = core.syncData(success, error)

    /** Resets the user's consents when [advertisingId] is not the one last seen. */
    fun checkAdvertisingId(advertisingId: String) = core.checkAdvertisingId(advertisingId)

    /** The uuid the consent server issued the user; empty until the first hello succeeds. */
    fun getUserId(): String = core.mUserProvider.uuid

    private tailrec fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext?.findActivity()
        else -> null
    }

    private companion object {
        const val CALLED_METHOD = "tryToDisplayNotice"
    }
}
