package consent

import com.soltebex.util.MNGDebugLog
import com.zalnelia.bluestack.initialization.InitializationListener
import com.zalnelia.bluestack.initialization.InitializationStatus

/** The listener of the SDK's re-initialization (reInitialize), which no caller waits for: it logs the outcome. */
class ConsentStore : InitializationListener {
    override fun onInitialized(initializationStatus: InitializationStatus) {
        MNGDebugLog.d("ReInitializer", "sdk re-initialized: $initializationStatus")
    }
}
