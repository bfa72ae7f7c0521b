/*
 * Spec type with no members; getDeviceSpec returns one for either smart card reader spelling.
 */
package com.meltatia.sdk.smartcardreader.impl;

import com.meltatia.DeviceSpec;

public class SmartCardReaderDeviceSpecImpl implements DeviceSpec
{
}
