/*
 * Callback that puts the getTextValue result for the captured language into the theme's
 * finishDescriptionText.
 */
package com.fenmelio.appconsentv3.ui

internal class LoadTextsLambda36(
    private val theme: AppConsentTheme,
    private val language: String
) : Function1<List<com.fenmelio.appconsent.core.model.TranslatableText>, Unit> {
    override fun invoke(it: List<com.fenmelio.appconsent.core.model.TranslatableText>) {
        // A null result falls back to the current field value, so an existing description is not
        // overwritten.
        theme.finishDescriptionText = AppConsentTheme.getTextValue(it, language) ?: theme.finishDescriptionText
    }
}
