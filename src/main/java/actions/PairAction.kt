package actions

/** ScreenContentLambda's name for the player's two-value actions (SwitchLambda kinds 11 and 12). */
typealias PairAction = app.category.paging.SwitchLambda
