/*
 * Replaces the theme's data collection label with the text resolved for the stored language, or
 * keeps the existing label when getTextValue finds nothing.
 */
package com.fenmelio.appconsentv3.ui

import com.fenmelio.appconsent.core.model.TranslatableText
import kotlin.Function1

internal class NoticeLabelDataCollectionTextSetter(
    private val theme: AppConsentTheme,
    private val language: String
) : Function1<List<TranslatableText>, Unit> {

    override operator fun invoke(text: List<TranslatableText>) {
        theme.noticeLabelDataCollectionText = AppConsentTheme.getTextValue(text, language) ?: theme.noticeLabelDataCollectionText
    }

}
