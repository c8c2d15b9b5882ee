package presets

/** The favourites store, under the name the analytics observer takes (app.di.ModuleDefinition 10). */
typealias PresetRepository = PresetStore
