/*
 * Updates the theme's introduction text from translated entries for the held language, falling
 * back to its current value.
 */
package com.fenmelio.appconsentv3.ui

import com.fenmelio.appconsent.core.model.TranslatableText
import kotlin.Function1

internal class IntroductionTextSetter(
    private val theme: AppConsentTheme,
    private val language: String
) : Function1<List<TranslatableText>, Unit> {

    override operator fun invoke(text: List<TranslatableText>) {
        theme.introductionText = AppConsentTheme.getTextValue(text, language) ?: theme.introductionText
        // Runs after the line above, so the list title always mirrors the final introduction text,
        // even when the lookup returned null.
        theme.noticeInformationListTitleText = theme.introductionText
    }

}
