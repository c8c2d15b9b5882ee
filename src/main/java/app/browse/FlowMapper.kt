package app.browse

/** A factory binding of the car browse tree (DefinitionFactory 2); it holds no state. */
class FlowMapper
