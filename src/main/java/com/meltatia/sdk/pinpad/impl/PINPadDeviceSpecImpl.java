/*
 * PIN pad spec; empty apart from implementing DeviceSpec.
 */
package com.meltatia.sdk.pinpad.impl;

import com.meltatia.DeviceSpec;

public class PINPadDeviceSpecImpl implements DeviceSpec
{
}
