// Stand-in for Huawei Wear Engine's com.huawei.wearengine.p2p.Message (the SDK is served only by
// Huawei's own repository): bytes or a file sent between the app and the watch.
package com.huawei.wearengine.p2p

import java.io.File

class Message {
    @JvmField var payload: ByteArray? = null
    @JvmField var file: File? = null

    /** The payload bytes; empty for a file message. */
    val data: ByteArray get() = payload ?: ByteArray(0)
}
