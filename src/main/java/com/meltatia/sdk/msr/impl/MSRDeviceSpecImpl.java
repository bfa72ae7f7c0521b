/*
 * MSR spec type; it declares no fields or methods.
 */
package com.meltatia.sdk.msr.impl;

import com.meltatia.DeviceSpec;

public class MSRDeviceSpecImpl implements DeviceSpec
{
}
