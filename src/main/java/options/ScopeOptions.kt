package options

/**
 * The (arity, kind) Koin definitions of the view models and their helpers, as di.ModuleDefinition
 * names them (see app.di3.BindingBuilder).
 */
typealias ScopeOptions = app.di3.BindingBuilder
