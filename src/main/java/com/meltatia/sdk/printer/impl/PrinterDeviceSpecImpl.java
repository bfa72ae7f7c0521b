/*
 * Printer spec type with no members of its own.
 */
package com.meltatia.sdk.printer.impl;

import com.meltatia.DeviceSpec;

public class PrinterDeviceSpecImpl implements DeviceSpec
{
}
