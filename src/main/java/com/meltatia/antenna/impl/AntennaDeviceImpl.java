/*
 * Lazily creates one AntennaDeviceImpl; getInstance is synchronized, so concurrent first calls
 * still share one object.
 */
package com.meltatia.antenna.impl;

import com.meltatia.Device;

public class AntennaDeviceImpl implements Device
{
    private volatile static AntennaDeviceImpl instance = null;

    protected AntennaDeviceImpl()
    {
    }

    public static synchronized AntennaDeviceImpl getInstance()
    {
        if (null == instance)
            instance = new AntennaDeviceImpl();
        return instance;
    }
}
