/*
 * Holds every text and image address the notice screens read, starting from built-in defaults and
 * string resources. loadTexts first switches the localized context to the chosen language. It then
 * looks up each server text by key and hands that key's list of translations to a setter built
 * with this theme and the language. Finally it passes the three image addresses on as given.
 * getTextValue picks one translation from such a list, trying the exact language before its base.
 */
package com.fenmelio.appconsentv3.ui

import android.content.Context
import android.content.res.Configuration
import com.fenmelio.appconsent.core.model.RemoteTheme
import com.fenmelio.appconsent.core.model.TranslatableText
import java.util.Locale

/**
 * The texts and images of the notice screens: defaults, replaced by the consent server's
 * configuration in the user's language (loadTexts).
 */
class AppConsentTheme(context: Context) {

    // The SDK's resources in the notice's language
    var contextLocalized: Context = context.applicationContext

    /**
     * These defaults stay in place until loadTexts runs, so the activity's first render draws with
     * them.
     */
    var noticeActionBarTitle = "Privacy"
    var introductionTitleText = "We value your privacy"
    var introductionText = "We and our partners use data from your device to run and improve this app."
    var introductionDetailsText: String? = null
    /**
     * Copies introductionText's value at construction; assigning introductionText later does not
     * change this property.
     */
    var noticeInformationListTitleText = introductionText
    var buttonConfigureText = "Configure"
    var buttonAcceptAllText = "Accept all"
    var buttonDenyAllText = "Refuse all"
    var buttonLearnMoreText = "Learn more"
    /**
     * Read from resources at construction, so contextLocalized must be declared above it. Property
     * initializers run in order, and a later declaration would still be null here.
     */
    var buttonContinueWithoutAcceptingText =
        contextLocalized.getString(R.string.appconsent_continue_without_accepting_button)
    /**
     * Null until a setter gives them a value.
     */
    var buttonSeeMandatoryPurpose: String? = null
    var buttonSeeMandatoryFeature: String? = null
    var buttonSaveText = "Save"
    var buttonClose = "Close"
    var buttonOpposeLegint = "Object"
    var buttonRefineByPartner = "Choose by partner"
    var consentablePolicy = ""
    var mandatorySectionVendors = ""
    var noticeConsentableDetailLabel1 = ""
    var noticeLabelDataCollectionText = ""
    var noticeLabelOtherUsageText = ""
    var noticeMandatoryFeatureTitle = ""
    var noticeMandatoryFeatureDesc = ""
    var noticeMandatoryPurposeTitle = ""
    var noticeMandatoryPurposeDesc = ""
    var vendorPolicy = ""
    var vendorTabIabText = ""
    var vendorTabOtherText = ""
    var vendorLegInt = ""
    var vendorUnderConsent = ""
    var vendorUnderLegInt = ""
    var vendorCompulsory = ""
    var vendorPurpose = ""
    var vendorFeature = ""
    var vendorsHeader = ""
    var finishTitleText = ""
    var finishSubtitleText = ""
    var finishDescriptionText = ""
    var illustrationHeaderImageUrl = ""
    var illustrationFooterImageUrl = ""
    var illustrationSuccessImageUrl = ""

    /**
     * Takes the server's texts in [language] (ISO 639-1); a text the server lacks keeps its value.
     */
    fun loadTexts(remoteTheme: RemoteTheme, language: String) {
        // Copies the current configuration before setting the locale, so its other settings are
        // kept. Each call builds on the context left by the call before.
        contextLocalized = contextLocalized.createConfigurationContext(
            Configuration(contextLocalized.resources.configuration).apply { setLocale(Locale(language)) }
        )
        // A missing key gives an empty list, so every setter runs on each load, whether or not the
        // server sent that text.
        fun text(key: String, setter: (List<TranslatableText>) -> Unit) = setter(remoteTheme.texts[key].orEmpty())
        text("introductionDetails", LoadTextsLambda3(this, language))
        text("buttonConfigure", LoadTextsLambda4(this, language))
        text("buttonAcceptAll", LoadTextsLambda5(this, language))
        text("buttonDenyAll", LoadTextsLambda6(this, language))
        text("buttonLearnMore", LoadTextsLambda7(this, language))
        text("buttonSeeMandatoryPurpose", LoadTextsLambda8(this, language))
        text("buttonSeeMandatoryFeature", LoadTextsLambda9(this, language))
        text("introductionTitle", IntroductionTitleTextSetter(this, language))
        text("introduction", IntroductionTextSetter(this, language))
        text("noticeActionBarTitle", NoticeActionBarTitleTextSetter(this, language))
        text("buttonSave", ButtonSaveTextSetter(this, language))
        text("buttonClose", ButtonCloseTextSetter(this, language))
        text("buttonOpposeLegint", ButtonOpposeLegintTextSetter(this, language))
        text("buttonRefineByPartner", ButtonRefineByPartnerTextSetter(this, language))
        text("consentablePolicy", ConsentablePolicyTextSetter(this, language))
        text("mandatorySectionVendors", MandatorySectionVendorsTextSetter(this, language))
        text("noticeConsentableDetailLabel1", NoticeConsentableDetailLabel1TextSetter(this, language))
        text("noticeLabelDataCollection", NoticeLabelDataCollectionTextSetter(this, language))
        text("noticeLabelOtherUsage", NoticeLabelOtherUsageTextSetter(this, language))
        text("noticeMandatoryFeatureTitle", NoticeMandatoryFeatureTitleTextSetter(this, language))
        text("noticeMandatoryFeatureDesc", NoticeMandatoryFeatureDescTextSetter(this, language))
        text("noticeMandatoryPurposeTitle", NoticeMandatoryPurposeTitleTextSetter(this, language))
        text("noticeMandatoryPurposeDesc", NoticeMandatoryPurposeDescTextSetter(this, language))
        text("vendorPolicy", VendorPolicyTextSetter(this, language))
        text("vendorTabIab", LoadTextsLambda25(this, language))
        text("vendorTabOther", LoadTextsLambda26(this, language))
        text("vendorLegInt", LoadTextsLambda27(this, language))
        text("vendorUnderConsent", LoadTextsLambda28(this, language))
        text("vendorUnderLegInt", LoadTextsLambda29(this, language))
        text("vendorCompulsory", LoadTextsLambda30(this, language))
        text("vendorPurpose", LoadTextsLambda31(this, language))
        text("vendorFeature", LoadTextsLambda32(this, language))
        text("vendorsHeader", LoadTextsLambda33(this, language))
        text("finishTitle", LoadTextsLambda34(this, language))
        text("finishSubtitle", LoadTextsLambda35(this, language))
        text("finishDescription", LoadTextsLambda36(this, language))
        text("buttonContinueWithoutAccepting", LoadTextsLambda37(this, language))
        // The image addresses are passed on as the server sent them, empty ones included, with no
        // language lookup.
        IllustrationHeaderImageUrlSetter(this)(remoteTheme.illustrationHeaderImageUrl)
        IllustrationFooterImageUrlSetter(this)(remoteTheme.illustrationFooterImageUrl)
        IllustrationSuccessImageUrlSetter(this)(remoteTheme.illustrationSuccessImageUrl)
    }

    /**
     * For texts in fr and en with language fr-CA, no text matches exactly, so the base fr is
     * taken. Matching ignores case, so EN finds en. A language without a dash makes the second
     * search repeat the first.
     */
    companion object {
        /**
         * The text in [language], else in the language's base ("fr" for "fr-CA"); null when the
         * list has neither.
         */
        fun getTextValue(texts: List<TranslatableText>, language: String): String? =
            texts.firstOrNull { it.language.equals(language, ignoreCase = true) }?.value
                ?: texts.firstOrNull { it.language.equals(language.substringBefore('-'), ignoreCase = true) }?.value
    }
}
