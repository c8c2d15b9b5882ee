/*
 * Callback that puts the getTextValue result for the captured language into the theme's
 * vendorFeature.
 */
package com.fenmelio.appconsentv3.ui

internal class LoadTextsLambda32(
    private val theme: AppConsentTheme,
    private val language: String
) : Function1<List<com.fenmelio.appconsent.core.model.TranslatableText>, Unit> {
    override fun invoke(it: List<com.fenmelio.appconsent.core.model.TranslatableText>) {
        // A null result falls back to the current field value, so nothing is overwritten.
        theme.vendorFeature = AppConsentTheme.getTextValue(it, language) ?: theme.vendorFeature
    }
}
