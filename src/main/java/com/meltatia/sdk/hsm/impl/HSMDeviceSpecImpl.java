/*
 * HSM device spec; it declares no members.
 */
package com.meltatia.sdk.hsm.impl;

import com.meltatia.DeviceSpec;

public class HSMDeviceSpecImpl implements DeviceSpec
{
}
