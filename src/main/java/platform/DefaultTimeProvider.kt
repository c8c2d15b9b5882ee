package platform

/** The device clock. */
class DefaultTimeProvider
