package app.locale

/** The VAST URL builder's name for the country repository (its default country). */
typealias DefaultCountryRepository = CountryRepository
