/*
 * A LEDGroupDeviceImpl built on demand, kept in a static field and shared by all getInstance
 * callers.
 */
package com.meltatia.sdk.led.impl;

import com.meltatia.Device;

public class LEDGroupDeviceImpl implements Device
{
    private volatile static LEDGroupDeviceImpl instance = null;

    protected LEDGroupDeviceImpl()
    {
    }

    public static synchronized LEDGroupDeviceImpl getInstance()
    {
        if (null == instance)
            instance = new LEDGroupDeviceImpl();
        return instance;
    }
}
