/*
 * Secondary display spec type, with no fields or methods.
 */
package com.meltatia.sdk.secondarydisplay.impl;

import com.meltatia.DeviceSpec;

public class SecondaryDisplayDeviceSpecImpl implements DeviceSpec
{
}
