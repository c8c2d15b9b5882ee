/*
 * Makes app.adddevice.AddDeviceState usable under the app.devices package.
 */
package app.devices

typealias AddDeviceState = app.adddevice.AddDeviceState
