/*
 * Sets the mandatory feature title on the theme to the text getTextValue picks for the held
 * language, keeping the earlier title if none is returned.
 */
package com.fenmelio.appconsentv3.ui

import com.fenmelio.appconsent.core.model.TranslatableText
import kotlin.Function1

internal class NoticeMandatoryFeatureTitleTextSetter(
    private val theme: AppConsentTheme,
    private val language: String
) : Function1<List<TranslatableText>, Unit> {

    override operator fun invoke(text: List<TranslatableText>) {
        theme.noticeMandatoryFeatureTitle = AppConsentTheme.getTextValue(text, language) ?: theme.noticeMandatoryFeatureTitle
    }

}
