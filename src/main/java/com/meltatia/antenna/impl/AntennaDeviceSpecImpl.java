/*
 * Spec with no members; getDeviceSpec returns one for the antenna name.
 */
package com.meltatia.antenna.impl;

import com.meltatia.DeviceSpec;

public class AntennaDeviceSpecImpl implements DeviceSpec
{
}
