/*
 * Stores the getTextValue result for the held language in noticeConsentableDetailLabel1 on the
 * theme, and keeps the label already there when the lookup yields null.
 */
package com.fenmelio.appconsentv3.ui

import com.fenmelio.appconsent.core.model.TranslatableText
import kotlin.Function1

internal class NoticeConsentableDetailLabel1TextSetter(
    private val theme: AppConsentTheme,
    private val language: String
) : Function1<List<TranslatableText>, Unit> {

    override operator fun invoke(text: List<TranslatableText>) {
        theme.noticeConsentableDetailLabel1 = AppConsentTheme.getTextValue(text, language) ?: theme.noticeConsentableDetailLabel1
    }

}
