package offline

/**
 * The offline storage that app.norlato.update.ServiceLookup looks up (index 11); its only caller
 * names the type alone, no member.
 */
class OfflineStorage
