package com.fenmelio.appconsent.core.model

/**
 * The notice's texts and images as the consent server configures them: texts by key, each in
 * several languages.
 */
data class RemoteTheme(
    val texts: Map<String, List<TranslatableText>> = emptyMap(),
    val illustrationHeaderImageUrl: String = "",
    val illustrationFooterImageUrl: String = "",
    val illustrationSuccessImageUrl: String = "",
)
