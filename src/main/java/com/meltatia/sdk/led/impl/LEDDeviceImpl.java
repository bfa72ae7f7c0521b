/*
 * LEDDeviceImpl singleton, created on first use inside the synchronized getInstance.
 */
package com.meltatia.sdk.led.impl;

import com.meltatia.Device;

public class LEDDeviceImpl implements Device
{
    private volatile static LEDDeviceImpl instance = null;

    protected LEDDeviceImpl()
    {
    }

    public static synchronized LEDDeviceImpl getInstance()
    {
        if (null == instance)
            instance = new LEDDeviceImpl();
        return instance;
    }
}
