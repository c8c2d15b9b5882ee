// Minified Wear Engine name (a stand-in, see stubs/com/huawei/wearengine): L8.a_2 is the P2pClient;
// b and c set the peer app's package name and fingerprint.
package L8

import wearp2p.DeviceSession

typealias a_2 = DeviceSession

var DeviceSession.b: String?
    get() = peerPackageName
    set(value) {
        peerPackageName = value
    }

var DeviceSession.c: String?
    get() = peerFingerprint
    set(value) {
        peerFingerprint = value
    }
