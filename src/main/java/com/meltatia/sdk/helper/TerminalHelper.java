package com.meltatia.sdk.helper;

import android.os.Build;

import com.meltatia.sdk.util.SystemUtil;

/**
 * The series comes from the terminal's model; the type from the "ro.wp.terminal.type" property.
 */
public class TerminalHelper
{
    /**
     * @return the terminal type, or -1 when the property is unset or not a number
     */
    public static int getTerminalType()
    {
        try
        {
            return Integer.parseInt(SystemUtil.getProperty("ro.wp.terminal.type"));
        }
        catch (NumberFormatException e)
        {
            return -1;
        }
    }

    public static boolean isQ3Series()
    {
        return Build.MODEL != null && Build.MODEL.startsWith("Q3");
    }

    public static boolean isQ2Series()
    {
        return Build.MODEL != null && Build.MODEL.startsWith("Q2");
    }
}
