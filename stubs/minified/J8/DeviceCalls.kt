// Minified Wear Engine names (a stand-in, see stubs/com/huawei/wearengine): J8.b_2 is the
// DeviceClient; J8.a_2 its background calls, 0 getBondedDevices, 1 hasAvailableDevices.
package J8

import com.huawei.wearengine.device.DeviceClient
import java.util.concurrent.Callable

typealias b_2 = DeviceClient

class a_2(private val client: DeviceClient, private val kind: Int) : Callable<Any?> {
    override fun call(): Any? {
        val connection = client.connection!!
        return if (kind == 0) connection.getBondedDevices() else connection.hasAvailableDevices()
    }
}
