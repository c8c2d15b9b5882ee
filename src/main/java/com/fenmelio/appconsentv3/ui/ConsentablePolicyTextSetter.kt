/*
 * Replaces the theme's consentable policy text with the value getTextValue returns for the held
 * language, or leaves it unchanged when that value is null.
 */
package com.fenmelio.appconsentv3.ui

import com.fenmelio.appconsent.core.model.TranslatableText
import kotlin.Function1

internal class ConsentablePolicyTextSetter(
    private val theme: AppConsentTheme,
    private val language: String
) : Function1<List<TranslatableText>, Unit> {

    override operator fun invoke(text: List<TranslatableText>) {
        theme.consentablePolicy = AppConsentTheme.getTextValue(text, language) ?: theme.consentablePolicy
    }

}
