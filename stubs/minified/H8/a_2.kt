// Minified Wear Engine name (a stand-in, see stubs/com/huawei/wearengine): H8.a_2 is the
// WearEngineClient, made once with the app's service-connection listener; b the instance.
package H8

class a_2(@JvmField val listener: Any) {
    companion object {
        @JvmField
        @Volatile
        var b: a_2? = null
    }
}
