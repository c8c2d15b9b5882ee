/*
 * Sets the theme's vendor policy text from getTextValue for the held language, keeping the current
 * text whenever that lookup returns null.
 */
package com.fenmelio.appconsentv3.ui

import com.fenmelio.appconsent.core.model.TranslatableText
import kotlin.Function1

internal class VendorPolicyTextSetter(
    private val theme: AppConsentTheme,
    private val language: String
) : Function1<List<TranslatableText>, Unit> {

    override operator fun invoke(text: List<TranslatableText>) {
        theme.vendorPolicy = AppConsentTheme.getTextValue(text, language) ?: theme.vendorPolicy
    }

}
