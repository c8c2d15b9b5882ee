/*
 * Updates theme.buttonOpposeLegint with getTextValue's result for the stored language, and falls
 * back to the field's existing value when that result is null.
 */
package com.fenmelio.appconsentv3.ui

import com.fenmelio.appconsent.core.model.TranslatableText
import kotlin.Function1

internal class ButtonOpposeLegintTextSetter(
    private val theme: AppConsentTheme,
    private val language: String
) : Function1<List<TranslatableText>, Unit> {

    override operator fun invoke(text: List<TranslatableText>) {
        theme.buttonOpposeLegint = AppConsentTheme.getTextValue(text, language) ?: theme.buttonOpposeLegint
    }

}
