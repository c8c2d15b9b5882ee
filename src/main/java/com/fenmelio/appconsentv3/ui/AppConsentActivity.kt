/*
 * Builds the notice screen in code inside a scroll view and rebuilds it whole on each change:
 * first with the theme's default texts, again when the server's theme arrives, when the notice
 * arrives, after each switch the user flips and after an error. Each switch sends one choice to
 * the core and redraws from the core's temporary state. The answer buttons report back through
 * onSaved, which closes the screen, or through showError, which shows the message. The switches'
 * coroutines run in a main scope that onDestroy cancels.
 */
package com.fenmelio.appconsentv3.ui

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView
import com.fenmelio.appconsent.core.business.AbstractCore
import com.fenmelio.appconsent.core.model.ConsentStatus
import com.fenmelio.appconsent.core.model.Notice
import com.fenmelio.appconsent.core.model.api.proto.I18NString
import com.fenmelio.appconsentv3.ui.databinding.AppconsentV3CardBannerActionBinding
import com.fenmelio.appconsentv3.ui.databinding.AppconsentV3CardDisplayVendorsBinding
import com.fenmelio.appconsentv3.ui.databinding.AppconsentV3CustomActionBarTitleBinding
import com.fenmelio.appconsentv3.ui.databinding.AppconsentV3ViewConsentableBannerBinding
import java.util.Locale
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The notice: its title, the introduction, one switch per stack, consentable and vendor (under the
 * partners' header), and the answers (accept all, refuse
 * all, continue without accepting, save the choices). It closes once the answer is saved.
 */
class AppConsentActivity : Activity() {

    /**
     * Created on first use, so the theme is not built until a render or the theme callback reads
     * it.
     */
    private val appConsentTheme by lazy(AppConsentThemeProvider)
    /**
     * Read once when the activity is created, then used to pick the server's texts and the names
     * of stacks and consentables.
     */
    private val language: String = Locale.getDefault().language
    private val scope = MainScope()
    private lateinit var core: AbstractCore
    private lateinit var root: LinearLayout
    private var notice: Notice? = null
    private var error: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an initialized SDK there is nothing to show, so the screen closes before any
        // view is set up.
        core = AppConsentSDK.getInstance()?.core ?: run {
            finish()
            return
        }
        root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            val padding = dp(16)
            setPadding(padding, padding, padding, padding)
        }
        setContentView(ScrollView(this).apply { addView(root) })
        render()
        // The callbacks may arrive off the main thread, so they move to it before touching views
        // or the notice.
        core.getRemoteTheme(success = {
            runOnUiThread {
                appConsentTheme.loadTexts(it, language)
                render()
            }
        })
        core.getNotice(
            success = { runOnUiThread { notice = it; render() } },
            error = { showError(it) }
        )
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private fun render() {
        // Clearing first keeps each redraw from adding a second copy of every view.
        root.removeAllViews()
        root.addView(AppconsentV3CustomActionBarTitleBinding.inflate(layoutInflater).apply {
            textTitle.text = appConsentTheme.noticeActionBarTitle
        }.root)
        root.addView(text(appConsentTheme.introductionTitleText, 20f))
        root.addView(text(appConsentTheme.introductionText, 14f))
        notice?.let { notice ->
            notice.stacks.forEach { stack ->
                val consentables = notice.consentables.filter { it.id in stack.consentableIds }
                // A stack shows as on only when it holds consentables and every one of them is
                // ALLOWED. With statuses ALLOWED and DISALLOWED it shows off, and an empty stack
                // also shows off, even though all on an empty list is true.
                root.addView(choice(stack.name.inLanguage(), consentables.isNotEmpty() && consentables.all { it.status == ConsentStatus.ALLOWED }) {
                    core.setStackStatus(stack.id, it)
                })
            }
            notice.consentables.forEach { consentable ->
                root.addView(choice(consentable.name.inLanguage(), consentable.status == ConsentStatus.ALLOWED) {
                    core.setConsentableStatus(consentable.id, it)
                })
            }
            if (notice.vendors.isNotEmpty() && appConsentTheme.vendorsHeader.isNotEmpty()) {
                root.addView(AppconsentV3CardDisplayVendorsBinding.inflate(layoutInflater).apply {
                    textVendors.text = appConsentTheme.vendorsHeader
                }.root)
            }
            notice.vendors.forEach { vendor ->
                root.addView(choice(vendor.name, vendor.status == ConsentStatus.ALLOWED) { core.setVendorStatus(vendor.id, it) })
            }
        }
        error?.let { root.addView(text(it, 14f)) }
        // The banner's buttons take their labels from the theme
        root.addView(AppconsentV3CardBannerActionBinding.inflate(layoutInflater).apply {
            // Both answers report through onSaved or showError. Continue without accepting, below,
            // differs from refuse all only in refuseAll's first argument.
            layoutConsentActionBanner.acceptAllButton.setOnClickListener { core.acceptAll(false, ::onSaved, ::showError) }
            layoutConsentActionBanner.denyAllButton.setOnClickListener { core.refuseAll(false, false, ::onSaved, ::showError) }
        }.root)
        root.addView(button(appConsentTheme.buttonContinueWithoutAcceptingText) {
            core.refuseAll(true, false, ::onSaved, ::showError)
        })
        root.addView(AppconsentV3ViewConsentableBannerBinding.inflate(layoutInflater).apply {
            buttonSave.text = appConsentTheme.buttonSaveText
            buttonSave.setOnClickListener { core.saveConsents(::onSaved, ::showError) }
        }.root)
    }

    // A switch that refines one choice; the notice shows the temporary state the choice saved
    private fun choice(label: String, allowed: Boolean, refine: (ConsentStatus) -> Flow<Boolean>) = Switch(this).apply {
        text = label
        isChecked = allowed
        // The listener is attached after isChecked is set, so showing the initial state sends no
        // choice to the core.
        setOnCheckedChangeListener { _, checked ->
            scope.launch {
                refine(if (checked) ConsentStatus.ALLOWED else ConsentStatus.DISALLOWED)
                    .catch { showError(it) }
                    .collect {
                        // Each value the flow emits redraws from the temporary state, so the
                        // screen shows the choice before it is saved. This runs in the main scope,
                        // so views may be touched here.
                        notice = core.mStateDao.temporaryState.toNotice()
                        render()
                    }
            }
        }
    }

    private fun onSaved(saved: Boolean) {
        // The saved flag is not read, so the screen closes whenever the save reports back.
        runOnUiThread { finish() }
    }

    private fun showError(throwable: Throwable) {
        runOnUiThread {
            // Falls back to toString when the throwable has no message, so some text is always
            // shown.
            error = throwable.message ?: throwable.toString()
            render()
        }
    }

    /**
     * Tries the exact language, then the first value the map yields, then empty. For en "Ads" and
     * fr "Pub" with language de, it gives the first entry's text.
     */
    private fun I18NString.inLanguage(): String = values[language] ?: values.values.firstOrNull().orEmpty()

    private fun text(value: String, size: Float) = TextView(this).apply {
        text = value
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        setPadding(0, 0, 0, dp(8))
    }

    private fun button(label: String, onClick: () -> Unit) = Button(this).apply {
        text = label
        setOnClickListener { onClick() }
    }

    /**
     * Scales by screen density and truncates the result, so 16 at a density of 2.625 gives 42
     * pixels.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}
