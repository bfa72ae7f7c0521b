/*
 * Common type of the objects getDeviceSpec returns; it declares no methods.
 */
package com.meltatia;

public interface DeviceSpec
{
}
