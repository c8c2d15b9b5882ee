package app.protocol

import L1.M0
import L1.c0_2
import S2.i_2
import S2.q_2
import Zg.v_2
import android.net.Uri
import android.view.View
import common.MessageListener
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.Serializable
import l7.F_2
import logging.Log2
import nh.h_2
import app.runner.y_2
import s2.l_2
import vehicle.VehicleMovementMonitor

class ProtocolHelper : VehicleMovementMonitor, MessageListener, F_2, q_2 {

    override fun skipVehicleMonitoring() {
        Log2.log("Android Car API not available, skipping vehicle movement monitoring")
    }

    override fun stopVehicleMonitoring() {
        Log2.log("Vehicle movement monitoring stopped (no-op)")
    }

    override fun onMessage(i: Int, serializable: Serializable?) {
        // NO-OP
    }

    override fun e(uri: Uri?, l: l_2): Any? {
        val streamReader = InputStreamReader(l)
        val bufferedReader = BufferedReader(streamReader)
        // Only the first line is parsed. readLine gives null for an empty stream, and that null
        // goes to y_2.S unchanged.
        val value = bufferedReader.readLine()
        return y_2.S(value)
    }

    override fun release() {
        // NO-OP
    }

    override fun h(view: View, m: M0, i: i_2): M0 {
        // i.e is changed in place, so each call adds m.a() on top of whatever earlier calls added.
        val newPadding = i.e + m.a()
        i.e = newPadding

        val cache = c0_2.a
        val layoutDirection = view.layoutDirection
        val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL

        val leftInset = m.b()
        val rightInset = m.c()
        // Start and end swap sides in right-to-left layouts
        i.b += if (isRtl) rightInset else leftInset
        i.d += if (isRtl) leftInset else rightInset

        view.setPaddingRelative(i.b, i.c, i.d, i.e)
        return m
    }

    companion object {
        @JvmStatic
        fun protocolNames(protocols: List<v_2>): ArrayList<String> {
            val result = arrayListOf<String>()
            for (protocol in protocols) {
                // HTTP_1_0 is always left out of the list, so encodeProtocols never writes it
                // either.
                if (protocol == v_2.HTTP_1_0) {
                    continue
                }

                result.add(protocol.a)
            }
            return result
        }

        @JvmStatic
        fun encodeProtocols(protocols: List<v_2>): ByteArray {
            val buffer = h_2()
            for (name in protocolNames(protocols)) {
                // Each name is written as its length followed by its text; for example, the name
                // "ab" gives 2 and then "ab".
                buffer.O(name.length)
                buffer.T(name)
            }
            return buffer.y(buffer.b)
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            // A missing property gives null, which compares false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }
    }
}
