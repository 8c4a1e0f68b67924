/*
 * Single shared StyleSpec instance built with the key "device" and 0.
 */
package unnamed

object DeviceTarget : StyleSpec("device", 0)
