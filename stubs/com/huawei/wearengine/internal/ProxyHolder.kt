// Stand-in for Huawei Wear Engine's AuthClient (it holds the auth service proxy), under the name the
// app's copied SDK code uses.
package app.parcel.creators

class ProxyHolder {
    /** The AuthServiceProxy. */
    @JvmField var proxy: Any? = null

    companion object {
        @JvmField
        @Volatile
        var instance: ProxyHolder? = null
    }
}
