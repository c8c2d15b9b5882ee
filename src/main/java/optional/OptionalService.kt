package optional

/**
 * Nothing implements it yet. LogoutUseCase's definition (app.di5.ServiceDefinitions 0) is built
 * only while no OptionalService is bound.
 */
interface OptionalService
