/*
 * Formats messages with String.format and logs them at debug or error level under one tag; a bad
 * format string throws before anything is logged.
 */
package com.meltatia.sdk.util;

import android.util.Log;

public class Logger
{
    private static final String TAG = "MeltaTiaSDK";

    public static void debug(String format, Object... args)
    {
        Log.d(TAG, String.format(format, args));
    }

    public static void error(String format, Object... args)
    {
        Log.e(TAG, String.format(format, args));
    }
}
