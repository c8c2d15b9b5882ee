package app.json

/** Index 18 is the ContentNegotiation JSON setup. */
typealias JsonConfigLambda = app.di3.KoinModuleLambda
