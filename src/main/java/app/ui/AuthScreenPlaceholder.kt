package app.ui

/** The radio page's top bar title (ScaffoldContent): ScreenContentLambda kind 2. */
typealias AuthScreenPlaceholder = app.accounts.ScreenContentLambda
