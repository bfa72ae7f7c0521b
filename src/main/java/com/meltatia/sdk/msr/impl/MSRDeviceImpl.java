/*
 * MSRDeviceImpl singleton, created on the first getInstance call under the class lock.
 */
package com.meltatia.sdk.msr.impl;

import com.meltatia.Device;

public class MSRDeviceImpl implements Device
{
    private volatile static MSRDeviceImpl instance = null;

    protected MSRDeviceImpl()
    {
    }

    public static synchronized MSRDeviceImpl getInstance()
    {
        if (null == instance)
            instance = new MSRDeviceImpl();
        return instance;
    }
}
