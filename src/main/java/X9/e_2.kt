package X9

/**
 * ComposeUiHelpers.LabelCard's content: SettingsComposableLambda 5, the card's image (its title is
 * the image URL, value the placeholder's alpha, subtitle the description).
 */
typealias e_2 = app.settings.ui2.SettingsComposableLambda
