/*
 * Bluetooth profile listener for the manager: a connected profile of any kind starts the watch
 * permission check, and a disconnect is only logged with its profile number.
 */
package watch

import android.bluetooth.BluetoothProfile
import logging.Log2

class ProfileListener(
    @JvmField val manager: HuaweiWatchManager
) : BluetoothProfile.ServiceListener {

    override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
        manager.checkWatchPermission()
    }

    override fun onServiceDisconnected(profile: Int) {
        Log2.logger.apply { tag("HuaweiWatchManager") }.info("Service disconnected for profile: $profile")
    }
}
