package app.rules

/** The content rules, under the name the callers in this package use. */
typealias ContentRules = app.content.ContentRules
