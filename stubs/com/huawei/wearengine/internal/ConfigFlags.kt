// Stand-in for Huawei Wear Engine's feature switches, which the Health app reports; none is on
// unless a run turns one on.
package wearcore

object ConfigFlags {
    @JvmField
    val enabled: MutableSet<String> = java.util.concurrent.CopyOnWriteArraySet()

    @JvmStatic
    fun isEnabled(name: String): Boolean = name in enabled
}
