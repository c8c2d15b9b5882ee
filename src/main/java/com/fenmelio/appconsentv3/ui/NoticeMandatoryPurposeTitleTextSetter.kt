/*
 * Writes the mandatory purpose title resolved for the stored language into the theme; when
 * getTextValue returns null the old title remains in effect.
 */
package com.fenmelio.appconsentv3.ui

import com.fenmelio.appconsent.core.model.TranslatableText
import kotlin.Function1

internal class NoticeMandatoryPurposeTitleTextSetter(
    private val theme: AppConsentTheme,
    private val language: String
) : Function1<List<TranslatableText>, Unit> {

    override operator fun invoke(text: List<TranslatableText>) {
        theme.noticeMandatoryPurposeTitle = AppConsentTheme.getTextValue(text, language) ?: theme.noticeMandatoryPurposeTitle
    }

}
