/*
 * Replaces the theme's other usage label with the text resolved for the stored language, or keeps
 * the existing label when getTextValue returns null.
 */
package com.fenmelio.appconsentv3.ui

import com.fenmelio.appconsent.core.model.TranslatableText
import kotlin.Function1

internal class NoticeLabelOtherUsageTextSetter(
    private val theme: AppConsentTheme,
    private val language: String
) : Function1<List<TranslatableText>, Unit> {

    override operator fun invoke(text: List<TranslatableText>) {
        theme.noticeLabelOtherUsageText = AppConsentTheme.getTextValue(text, language) ?: theme.noticeLabelOtherUsageText
    }

}
