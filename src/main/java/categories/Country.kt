package categories

/** The discover country (UserSession.observeCountry()). */
typealias Country = app.countries.CategoryItemModel
