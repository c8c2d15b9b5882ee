package app.premium3

/** The premium requests' client, as ItemRepository names it (app.di6.KoinDefinitions 6 passes it). */
typealias PremiumRequestFactory = premium.PremiumStatusClient
