/*
 * Makes app.adddevice.AddDeviceState usable under the app.device package.
 */
package app.device

typealias AddDeviceState = app.adddevice.AddDeviceState
