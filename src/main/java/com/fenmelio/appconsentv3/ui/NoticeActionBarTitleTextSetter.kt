/*
 * Updates the notice action bar title with the text getTextValue returns for the held language; a
 * null return leaves the current title untouched.
 */
package com.fenmelio.appconsentv3.ui

import com.fenmelio.appconsent.core.model.TranslatableText
import kotlin.Function1

internal class NoticeActionBarTitleTextSetter(
    private val theme: AppConsentTheme,
    private val language: String
) : Function1<List<TranslatableText>, Unit> {

    override operator fun invoke(text: List<TranslatableText>) {
        theme.noticeActionBarTitle = AppConsentTheme.getTextValue(text, language) ?: theme.noticeActionBarTitle
    }

}
