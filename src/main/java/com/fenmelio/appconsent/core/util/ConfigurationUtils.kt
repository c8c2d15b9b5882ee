/*
 * Converts the server's Configuration into a RemoteTheme, copying the image URLs and turning each
 * text's language map into a list of TranslatableText, one per language.
 */
package com.fenmelio.appconsent.core.util

import com.fenmelio.appconsent.core.model.RemoteTheme
import com.fenmelio.appconsent.core.model.TranslatableText
import com.fenmelio.appconsent.core.model.api.proto.Configuration

fun Configuration.toRemoteTheme() = RemoteTheme(
    texts = texts.mapValues { (_, text) ->
        text.values.map { (language, value) -> TranslatableText(language, value) }
    },
    illustrationHeaderImageUrl = headerImageUrl,
    illustrationFooterImageUrl = footerImageUrl,
    illustrationSuccessImageUrl = successImageUrl,
)
