package model

/** See app.locale.CountryInfo. */
typealias CountryInfo = app.locale.CountryInfo
