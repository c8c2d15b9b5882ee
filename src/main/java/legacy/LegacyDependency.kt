package legacy

/** A dependency the browser category definition refuses when one is registered. */
interface LegacyDependency
