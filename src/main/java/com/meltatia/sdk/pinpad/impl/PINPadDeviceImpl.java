/*
 * PINPadDeviceImpl singleton; the synchronized getter returns the same instance on every call
 * after the first.
 */
package com.meltatia.sdk.pinpad.impl;

import com.meltatia.Device;

public class PINPadDeviceImpl implements Device
{
    private volatile static PINPadDeviceImpl instance = null;

    protected PINPadDeviceImpl()
    {
    }

    public static synchronized PINPadDeviceImpl getInstance()
    {
        if (null == instance)
            instance = new PINPadDeviceImpl();
        return instance;
    }
}
