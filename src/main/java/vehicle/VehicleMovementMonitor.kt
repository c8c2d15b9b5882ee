package vehicle

/** Watches whether the car moves (Android Automotive); without the Car API it only logs. */
interface VehicleMovementMonitor {
    fun skipVehicleMonitoring()

    fun stopVehicleMonitoring()
}
