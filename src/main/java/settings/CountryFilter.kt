package settings

/** The country list the app offers (app.locale.CountryRepository), as its users look it up. */
interface CountryFilter
