/*
 * USBExtSwitch spec type; it declares no members.
 */
package com.meltatia.sdk.usb.impl;

import com.meltatia.DeviceSpec;

public class USBExtSwitchDeviceSpecImpl implements DeviceSpec
{
}
