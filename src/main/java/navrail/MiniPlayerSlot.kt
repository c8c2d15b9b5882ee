package navrail

/** The bottom bar slot of the main scaffold (UiHelpers.MiniPlayerBar): mini player over the navigation items. */
typealias MiniPlayerSlot = app.accounts.AccountListContent
