/*
 * Serial port spec; it declares no members beyond DeviceSpec.
 */
package com.meltatia.sdk.serialport.impl;

import com.meltatia.DeviceSpec;

public class SerialPortDeviceSpecImpl implements DeviceSpec
{
}
