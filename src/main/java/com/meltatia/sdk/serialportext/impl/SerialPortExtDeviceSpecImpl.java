/*
 * SerialPortExt spec type with no members.
 */
package com.meltatia.sdk.serialportext.impl;

import com.meltatia.DeviceSpec;

public class SerialPortExtDeviceSpecImpl implements DeviceSpec
{
}
