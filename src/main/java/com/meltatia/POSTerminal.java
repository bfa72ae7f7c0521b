package com.meltatia;

import android.content.Context;

import com.meltatia.sdk.impl.POSTerminalImpl;

/**
 * The terminal: the start of the SDK. getInstance keeps the app's context, which the terminal spec
 * and getDeviceLastAccessTime read, and always hands out the same terminal object.
 */
public abstract class POSTerminal
{
    protected static Context androidContext;
    private static POSTerminal instance;

    public static synchronized POSTerminal getInstance(Context context)
    {
        androidContext = context;
        if (instance == null)
            instance = new POSTerminalImpl();
        return instance;
    }

    public abstract TerminalSpec getTerminalSpec();

    public abstract String[] listDevices();

    public abstract boolean isDeviceExist(String deviceName);

    public abstract Device getDevice(String deviceName);

    public abstract Device getDevice(String deviceName, int logicalID);

    public abstract DeviceSpec getDeviceSpec(String deviceName);

    public abstract LogHelper getLogHelper();

    public abstract long getDeviceLastAccessTime(String deviceName) throws DeviceException;
}
