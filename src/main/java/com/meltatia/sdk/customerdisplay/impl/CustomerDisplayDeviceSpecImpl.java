/*
 * Customer display spec; it adds no members to DeviceSpec.
 */
package com.meltatia.sdk.customerdisplay.impl;

import com.meltatia.DeviceSpec;

public class CustomerDisplayDeviceSpecImpl implements DeviceSpec
{
}
