/*
 * Makes app.adddevice.AddDeviceState reachable under the device package.
 */
package device

typealias AddDeviceState = app.adddevice.AddDeviceState
