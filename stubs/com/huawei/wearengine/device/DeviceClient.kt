// Stand-in for Huawei Wear Engine's com.huawei.wearengine.device.DeviceClient (the SDK is served
// only by Huawei's own repository). No watch can be paired here, so it reports no device.
package com.huawei.wearengine.device

import com.huawei.hmf.tasks.Task
import com.huawei.hmf.tasks.Tasks

class DeviceClient {
    /** The paired devices: none. */
    fun getBondedDevices(): Task<List<Device>> = Tasks.callInBackground { emptyList<Device>() }

    /** Whether a paired device is connected: never. */
    fun hasAvailableDevices(): Task<Boolean> = Tasks.callInBackground { false }
}
