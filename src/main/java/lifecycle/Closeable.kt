package lifecycle

/**
 * Nothing implements it yet. A Koin definition that checks for a bound Closeable builds its object
 * only while none is bound (app.di5.ServiceDefinitions).
 */
interface Closeable
