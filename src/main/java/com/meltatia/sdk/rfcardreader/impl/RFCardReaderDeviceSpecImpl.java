/*
 * RF card reader spec; it adds nothing to DeviceSpec.
 */
package com.meltatia.sdk.rfcardreader.impl;

import com.meltatia.DeviceSpec;

public class RFCardReaderDeviceSpecImpl implements DeviceSpec
{
}
