/*
 * Callback that puts the getTextValue result for the captured language into the theme's
 * buttonConfigureText.
 */
package com.fenmelio.appconsentv3.ui

internal class LoadTextsLambda4(
    private val theme: AppConsentTheme,
    private val language: String
) : Function1<List<com.fenmelio.appconsent.core.model.TranslatableText>, Unit> {
    override fun invoke(it: List<com.fenmelio.appconsent.core.model.TranslatableText>) {
        // When that result is null, the field keeps the button label it already held.
        theme.buttonConfigureText =
            AppConsentTheme.getTextValue(
                it,
                language
            ) ?: theme.buttonConfigureText
    }
}
