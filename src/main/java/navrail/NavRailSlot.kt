package navrail

/** The main scaffold's body slot (AppUiHelpers.navigationScaffold): the page with the corner ad above the bar (kind 1). */
typealias NavRailSlot = app.accounts.ScreenContentLambda
