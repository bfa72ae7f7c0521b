/*
 * Holds a single CustomerDisplayDeviceImpl created on first request; the synchronized getter makes
 * the null check and the creation one step.
 */
package com.meltatia.sdk.customerdisplay.impl;

import com.meltatia.Device;

public class CustomerDisplayDeviceImpl implements Device
{
    private volatile static CustomerDisplayDeviceImpl instance = null;

    protected CustomerDisplayDeviceImpl()
    {
    }

    public static synchronized CustomerDisplayDeviceImpl getInstance()
    {
        if (null == instance)
            instance = new CustomerDisplayDeviceImpl();
        return instance;
    }
}
