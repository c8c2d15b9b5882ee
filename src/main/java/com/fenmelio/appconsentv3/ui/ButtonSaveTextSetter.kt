/*
 * Writes the save-button text chosen by getTextValue for the held language into the theme; a null
 * lookup leaves the old text in place.
 */
package com.fenmelio.appconsentv3.ui

import com.fenmelio.appconsent.core.model.TranslatableText
import kotlin.Function1

internal class ButtonSaveTextSetter(
    private val theme: AppConsentTheme,
    private val language: String
) : Function1<List<TranslatableText>, Unit> {

    override operator fun invoke(text: List<TranslatableText>) {
        theme.buttonSaveText = AppConsentTheme.getTextValue(text, language) ?: theme.buttonSaveText
    }

}
