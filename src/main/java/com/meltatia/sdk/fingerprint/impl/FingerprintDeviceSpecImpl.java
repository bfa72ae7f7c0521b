/*
 * getDeviceSpec returns a new one of these on each fingerprint call.
 */
package com.meltatia.sdk.fingerprint.impl;

import com.meltatia.DeviceSpec;

public class FingerprintDeviceSpecImpl implements DeviceSpec
{
}
