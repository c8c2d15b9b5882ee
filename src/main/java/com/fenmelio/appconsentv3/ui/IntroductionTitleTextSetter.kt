/*
 * Sets the theme's introduction title from getTextValue's result for the held language; if that
 * result is null, the title already stored stays as it was.
 */
package com.fenmelio.appconsentv3.ui

import com.fenmelio.appconsent.core.model.TranslatableText
import kotlin.Function1

internal class IntroductionTitleTextSetter(
    private val theme: AppConsentTheme,
    private val language: String
) : Function1<List<TranslatableText>, Unit> {

    override operator fun invoke(text: List<TranslatableText>) {
        theme.introductionTitleText = AppConsentTheme.getTextValue(text, language) ?: theme.introductionTitleText
    }

}
