/*
 * One CashDrawerDeviceImpl, built on the first getInstance call and returned by every later call.
 */
package com.meltatia.sdk.cashdrawer.impl;

import com.meltatia.Device;

public class CashDrawerDeviceImpl implements Device
{
    private volatile static CashDrawerDeviceImpl instance = null;

    protected CashDrawerDeviceImpl()
    {
    }

    public static synchronized CashDrawerDeviceImpl getInstance()
    {
        if (null == instance)
            instance = new CashDrawerDeviceImpl();
        return instance;
    }
}
