/*
 * Resolves the refine-by-partner button text through getTextValue for the stored language; when
 * nothing comes back the theme keeps its previous button text unchanged.
 */
package com.fenmelio.appconsentv3.ui

import com.fenmelio.appconsent.core.model.TranslatableText
import kotlin.Function1

internal class ButtonRefineByPartnerTextSetter(
    private val theme: AppConsentTheme,
    private val language: String
) : Function1<List<TranslatableText>, Unit> {

    override operator fun invoke(text: List<TranslatableText>) {
        theme.buttonRefineByPartner = AppConsentTheme.getTextValue(text, language) ?: theme.buttonRefineByPartner
    }

}
