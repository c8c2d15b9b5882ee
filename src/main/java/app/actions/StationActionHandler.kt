package app.actions

/** The favourites' station click (TabPagerContent 0): app.dispatch3.SwitchLambda kind 15 selects the station, then opens the player. */
typealias StationActionHandler = app.dispatch3.SwitchLambda
