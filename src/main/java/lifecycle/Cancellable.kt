package lifecycle

/**
 * Nothing implements it yet. A Koin definition that checks for a bound Cancellable builds its object
 * only while none is bound (app.di5.ServiceDefinitions).
 */
interface Cancellable
