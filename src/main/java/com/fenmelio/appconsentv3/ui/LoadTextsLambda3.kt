/*
 * Callback that puts the getTextValue result for the captured language into the theme's
 * introductionDetailsText.
 */
package com.fenmelio.appconsentv3.ui

internal class LoadTextsLambda3(
    private val theme: AppConsentTheme,
    private val language: String
) : Function1<List<com.fenmelio.appconsent.core.model.TranslatableText>, Unit> {
    override fun invoke(it: List<com.fenmelio.appconsent.core.model.TranslatableText>) {
        // No fallback is applied, so a null result is written as is and replaces any earlier text.
        theme.introductionDetailsText =
            AppConsentTheme.getTextValue(
                it,
                language
            )
    }
}
