/*
 * RFCardReaderDeviceImpl keeps one instance, created on demand; getInstance is synchronized, so
 * the check and the creation cannot interleave.
 */
package com.meltatia.sdk.rfcardreader.impl;

import com.meltatia.Device;

public class RFCardReaderDeviceImpl implements Device
{
    private volatile static RFCardReaderDeviceImpl instance = null;

    protected RFCardReaderDeviceImpl()
    {
    }

    public static synchronized RFCardReaderDeviceImpl getInstance()
    {
        if (null == instance)
            instance = new RFCardReaderDeviceImpl();
        return instance;
    }
}
