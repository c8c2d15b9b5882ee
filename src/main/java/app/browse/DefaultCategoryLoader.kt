package app.browse

/** The car browse tree's default category loader (DefinitionFactory 5); it holds no state. */
class DefaultCategoryLoader
