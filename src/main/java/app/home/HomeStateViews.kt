package app.home

import app.content2.CountriesState

/** The banner views are shown only while the home shows banners (not premium, not a car or TV). */
val HomeState.isViewEnabled: Boolean get() = showBanners

/** The explore tab's content: the chosen continent and its countries. */
val HomeState.content: CountriesState get() = countriesState

/** What the home's lists show: a new country reloads them, and the home returns them to the top. */
val HomeState.contentKey: Any? get() = country
