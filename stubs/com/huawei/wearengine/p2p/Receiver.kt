// Stand-in for Huawei Wear Engine's com.huawei.wearengine.p2p.Receiver (the SDK is served only by
// Huawei's own repository): told each message the watch sends.
package com.huawei.wearengine.p2p

fun interface Receiver {
    fun onMessage(message: Message)
}
