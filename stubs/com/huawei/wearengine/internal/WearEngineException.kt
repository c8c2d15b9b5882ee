// Stand-in for Huawei Wear Engine's WearEngineException (the SDK is served only by Huawei's own
// repository), under the package the app's copied SDK code imports.
package app.wearengine.ipc

/** A failed Wear Engine call, by its error code. */
class WearEngineException(@JvmField val errorCode: Int) : RuntimeException("WearEngine error $errorCode") {
    companion object {
        /** An IllegalStateException from a binder call; Wear Engine reports it as code 12 (remote error). */
        @JvmStatic
        fun fromException(e: Exception): WearEngineException = WearEngineException(12).apply { initCause(e) }
    }
}
