/*
 * ExtBoardDeviceImpl singleton: the synchronized getter creates it once and hands back the same
 * object after that.
 */
package com.meltatia.sdk.extboard.impl;

import com.meltatia.Device;

public class ExtBoardDeviceImpl implements Device
{
    private volatile static ExtBoardDeviceImpl instance = null;

    protected ExtBoardDeviceImpl()
    {
    }

    public static synchronized ExtBoardDeviceImpl getInstance()
    {
        if (null == instance)
            instance = new ExtBoardDeviceImpl();
        return instance;
    }
}
