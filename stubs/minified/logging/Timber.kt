// Invented name for timber.log.Timber: its Forest companion, called as Timber.Forest.
package logging

object Timber {
    @JvmField
    val Forest: timber.log.Timber.Forest = timber.log.Timber.Forest
}
