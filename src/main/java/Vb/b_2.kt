package Vb

/**
 * The favourites' menu button's icon (ComposeUiHelpers.LibraryTabsScreen builds it with the editing
 * state and kind 3): ComposeScreenLambda 3, the animated mark-as-played/reorder icon.
 */
typealias b_2 = app.category.ComposeScreenLambda
