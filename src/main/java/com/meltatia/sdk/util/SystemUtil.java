package com.meltatia.sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemProperties;

public class SystemUtil
{
    /**
     * @return the property's value, "" when it is unset
     */
    public static String getProperty(String key)
    {
        return getProperty(key, "");
    }

    public static String getProperty(String key, String def)
    {
        return SystemProperties.get(key, def);
    }

    /**
     * @return the installed package's version code, -1 when it is not installed
     */
    public static int getAPPVersionCodeFromAPP(Context context, String packageName)
    {
        try
        {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return -1;
        }
    }
}
