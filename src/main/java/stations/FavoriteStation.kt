package stations

import app.catalog.ItemClick

/** A favourite in the favourites' grid (app.screen.GridContentLambda): a station or podcast of the user's presets. */
typealias FavoriteStation = ItemClick

/** The name its cell shows. */
val FavoriteStation.title: String get() = name
