package countryproviders

/** The country view model's name for the country repository (its default country). */
typealias DefaultCountryProvider = app.locale.CountryRepository
