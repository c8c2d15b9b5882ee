/*
 * Sets the theme's close-button label from the entry getTextValue resolves for the held language;
 * a null result keeps the current label.
 */
package com.fenmelio.appconsentv3.ui

import com.fenmelio.appconsent.core.model.TranslatableText
import kotlin.Function1

internal class ButtonCloseTextSetter(
    private val theme: AppConsentTheme,
    private val language: String
) : Function1<List<TranslatableText>, Unit> {

    override operator fun invoke(text: List<TranslatableText>) {
        theme.buttonClose = AppConsentTheme.getTextValue(text, language) ?: theme.buttonClose
    }

}
