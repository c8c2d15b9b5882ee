// Stand-in for Huawei Wear Engine's P2pClient: the peer app on the watch and the P2P service proxy.
package wearp2p

class DeviceSession {
    /** The peer app on the watch that messages go to. */
    @JvmField var peerPackageName: String? = null
    @JvmField var peerFingerprint: String? = null

    @JvmField val service = P2pSender()

    companion object {
        @JvmField
        @Volatile
        var instance: DeviceSession? = null
    }
}
