/*
 * Copies the URL into the theme's header illustration field as is, with no fallback.
 */
package com.fenmelio.appconsentv3.ui

import kotlin.Function1

internal class IllustrationHeaderImageUrlSetter(
    private val theme: AppConsentTheme
) : Function1<String, Unit> {
    override operator fun invoke(url: String) {
        theme.illustrationHeaderImageUrl = url
    }
}
