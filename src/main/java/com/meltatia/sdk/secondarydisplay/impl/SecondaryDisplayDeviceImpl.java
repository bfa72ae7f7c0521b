/*
 * SecondaryDisplayDeviceImpl is a singleton created on demand; the synchronized getter ensures
 * that two threads calling it first still get one object.
 */
package com.meltatia.sdk.secondarydisplay.impl;

import com.meltatia.Device;

public class SecondaryDisplayDeviceImpl implements Device
{
    private volatile static SecondaryDisplayDeviceImpl instance = null;

    protected SecondaryDisplayDeviceImpl()
    {
    }

    public static synchronized SecondaryDisplayDeviceImpl getInstance()
    {
        if (null == instance)
            instance = new SecondaryDisplayDeviceImpl();
        return instance;
    }
}
