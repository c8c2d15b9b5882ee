package countries

/** The country a cell of the explore grid shows (UiHelper.countryItem). */
typealias Country = app.countries.CategoryItemModel
