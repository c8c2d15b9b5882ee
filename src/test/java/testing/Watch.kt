package testing

import com.huawei.wearengine.device.Device
import org.json.JSONObject
import wearconnection.IpcConnection
import wearp2p.DeviceSession

/** Pairs a connected watch with the phone: the Health app's device service (the Wear Engine stand-in) lists it. */
fun pairWatch(): Device {
    val watch = Device().apply { a = "Watch GT"; b = "watch-1"; e = 2; p = """{"device_identify":"watch-1"}""" }
    val connection = IpcConnection.instance ?: IpcConnection().also { IpcConnection.instance = it }
    connection.bondedDevices.add(watch)
    return watch
}

/** What the app has sent to the watch, oldest first. */
fun watchMessages(): List<JSONObject> = DeviceSession.instance?.service?.sent.orEmpty().map { JSONObject(String(it.b!!)) }

/** The watch sends [message] to the app. */
fun watchSends(message: String) = DeviceSession.instance!!.service.receive(message.toByteArray())
