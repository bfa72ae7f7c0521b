/*
 * LED spec type, empty beyond implementing DeviceSpec.
 */
package com.meltatia.sdk.led.impl;

import com.meltatia.DeviceSpec;

public class LEDDeviceSpecImpl implements DeviceSpec
{
}
