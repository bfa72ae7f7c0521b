/*
 * FingerprintDeviceImpl singleton, created on demand; because getInstance is synchronized, racing
 * first callers receive the same object.
 */
package com.meltatia.sdk.fingerprint.impl;

import com.meltatia.Device;

public class FingerprintDeviceImpl implements Device
{
    private volatile static FingerprintDeviceImpl instance = null;

    protected FingerprintDeviceImpl()
    {
    }

    public static synchronized FingerprintDeviceImpl getInstance()
    {
        if (null == instance)
            instance = new FingerprintDeviceImpl();
        return instance;
    }
}
