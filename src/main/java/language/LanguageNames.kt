package language

// The home's tabs and state under the names its tab label reads them by: ordinal 0 the stations,
// 1 the podcasts, 2 the country tab, which shows the selected country's code.
typealias LanguageOption = app.home.StationType

typealias LanguageState = app.home.HomeState
