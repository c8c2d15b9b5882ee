package advertising

/** The app's ad SDK controller, as Koin provides it (AdManager); callers use the concrete class. */
interface AdController
