/*
 * SignatureDeviceImpl singleton, created on the first synchronized getInstance call and reused
 * after that.
 */
package com.meltatia.sdk.signature.impl;

import com.meltatia.Device;

public class SignatureDeviceImpl implements Device
{
    private volatile static SignatureDeviceImpl instance = null;

    protected SignatureDeviceImpl()
    {
    }

    public static synchronized SignatureDeviceImpl getInstance()
    {
        if (null == instance)
            instance = new SignatureDeviceImpl();
        return instance;
    }
}
