/*
 * Writes the mandatory purpose description resolved for the stored language into the theme; when
 * getTextValue returns null the old description remains in effect.
 */
package com.fenmelio.appconsentv3.ui

import com.fenmelio.appconsent.core.model.TranslatableText
import kotlin.Function1

internal class NoticeMandatoryPurposeDescTextSetter(
    private val theme: AppConsentTheme,
    private val language: String
) : Function1<List<TranslatableText>, Unit> {

    override operator fun invoke(text: List<TranslatableText>) {
        theme.noticeMandatoryPurposeDesc = AppConsentTheme.getTextValue(text, language) ?: theme.noticeMandatoryPurposeDesc
    }

}
