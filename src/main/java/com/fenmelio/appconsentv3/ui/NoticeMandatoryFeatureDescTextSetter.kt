/*
 * Sets the mandatory feature description on the theme to getTextValue's result for the held
 * language; a null result means the previous description is kept.
 */
package com.fenmelio.appconsentv3.ui

import com.fenmelio.appconsent.core.model.TranslatableText
import kotlin.Function1

internal class NoticeMandatoryFeatureDescTextSetter(
    private val theme: AppConsentTheme,
    private val language: String
) : Function1<List<TranslatableText>, Unit> {

    override operator fun invoke(text: List<TranslatableText>) {
        theme.noticeMandatoryFeatureDesc = AppConsentTheme.getTextValue(text, language) ?: theme.noticeMandatoryFeatureDesc
    }

}
