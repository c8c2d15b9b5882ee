package app.library

/**
 * The library repository that app.norlato.update.ServiceLookup looks up (index 12); its only
 * caller names the type alone, no member.
 */
class LibraryRepository
