/*
 * Callback that fills the theme's buttonContinueWithoutAcceptingText from the received
 * translations and the captured language.
 */
package com.fenmelio.appconsentv3.ui

internal class LoadTextsLambda37(
    private val theme: AppConsentTheme,
    private val language: String
) : Function1<List<com.fenmelio.appconsent.core.model.TranslatableText>, Unit> {
    override fun invoke(it: List<com.fenmelio.appconsent.core.model.TranslatableText>) {
        // When getTextValue returns null, the text comes from the
        // appconsent_continue_without_accepting_button string of theme.contextLocalized, not from
        // the old field value.
        theme.buttonContinueWithoutAcceptingText = AppConsentTheme.getTextValue(it, language)
            ?: theme.contextLocalized.getString(
            R.string.appconsent_continue_without_accepting_button
        )
    }
}
