// Stand-in for Huawei Wear Engine's com.huawei.wearengine.device.DeviceClient (the SDK is served
// only by Huawei's own repository): it holds the device service proxy.
package com.huawei.wearengine.device

import wearconnection.IpcConnection

class DeviceClient {
    @JvmField var connection: IpcConnection? = null

    companion object {
        @JvmField
        @Volatile
        var instance: DeviceClient? = null
    }
}
