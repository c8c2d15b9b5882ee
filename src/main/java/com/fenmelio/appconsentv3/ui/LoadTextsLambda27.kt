/*
 * Callback that puts the getTextValue result for the captured language into the theme's
 * vendorLegInt.
 */
package com.fenmelio.appconsentv3.ui

internal class LoadTextsLambda27(
    private val theme: AppConsentTheme,
    private val language: String
) : Function1<List<com.fenmelio.appconsent.core.model.TranslatableText>, Unit> {
    override fun invoke(it: List<com.fenmelio.appconsent.core.model.TranslatableText>) {
        // When that result is null, the field keeps the value it already held.
        theme.vendorLegInt = AppConsentTheme.getTextValue(it, language) ?: theme.vendorLegInt
    }
}
