/*
 * Ext board spec type with no fields or methods.
 */
package com.meltatia.sdk.extboard.impl;

import com.meltatia.DeviceSpec;

public class ExtBoardDeviceSpecImpl implements DeviceSpec
{
}
