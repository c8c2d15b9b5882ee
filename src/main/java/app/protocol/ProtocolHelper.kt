/*
 * Treats vehicle movement monitoring as logging only, keeps two hooks that do nothing, and offers
 * static helpers that list protocol names, encode them with length prefixes and detect the Dalvik
 * runtime.
 */
package app.protocol

import Zg.v_2
import android.net.Uri
import android.view.View
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.Serializable
import logging.Log2
import nh.h_2
import vehicle.VehicleMovementMonitor

class ProtocolHelper : VehicleMovementMonitor {

    override fun skipVehicleMonitoring() {
        Log2.log("Android Car API not available, skipping vehicle movement monitoring")
    }

    override fun stopVehicleMonitoring() {
        Log2.log("Vehicle movement monitoring stopped (no-op)")
    }

    fun onMessage(i: Int, serializable: Serializable?) {
        // NO-OP
    }

    fun release() {
        // NO-OP
    }

    companion object {
        @JvmStatic
        fun protocolNames(protocols: List<v_2>): ArrayList<String> {
            val result = arrayListOf<String>()
            for (protocol in protocols) {
                // HTTP_1_0 is dropped, and every other protocol keeps its list order.
                if (protocol == v_2.HTTP_1_0) {
                    continue
                }

                result.add(protocol.toString())
            }
            return result
        }

        @JvmStatic
        fun encodeProtocols(protocols: List<v_2>): ByteArray {
            val buffer = h_2()
            for (name in protocolNames(protocols)) {
                // Each name is written as its character count, then its UTF-8 text.
                buffer.writeByte(name.length)
                buffer.writeUtf8(name)
            }
            return buffer.readByteArray()
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            // A missing property yields null, which never equals "Dalvik", so the result is false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }
    }
}
