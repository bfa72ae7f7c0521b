/*
 * Cash drawer spec type; it declares nothing beyond DeviceSpec.
 */
package com.meltatia.sdk.cashdrawer.impl;

import com.meltatia.DeviceSpec;

public class CashDrawerDeviceSpecImpl implements DeviceSpec
{
}
