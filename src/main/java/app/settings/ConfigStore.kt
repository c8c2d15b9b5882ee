package app.settings

typealias ConfigStore = app.config.ConfigStore
