/*
 * Holds the open flag and context that advanced devices share, and offers precondition checks.
 * Each check throws a DeviceException with its own negative code, so the caller can tell which
 * check failed.
 */
package com.meltatia.advance.ext.sdk;

import android.content.Context;
import android.os.Looper;

import com.meltatia.DeviceException;
import com.meltatia.sdk.util.SystemUtil;

/**
 * 
 * @description : 高级设备——公共状态与参数检查
 *
 */
public abstract class AbstractAdvanceDevice {

    // Each check throws its own code; -2 and -11 belong to the device calls themselves.
    private static final int ERR_NOT_OPENED = -1;
    private static final int ERR_ALREADY_OPENED = -3;
    private static final int ERR_NO_CONTEXT = -4;
    private static final int ERR_MAIN_THREAD = -5;
    private static final int ERR_NO_PACKAGE = -6;
    private static final int ERR_NO_SERVICE = -7;
    private static final int ERR_NULL_ARGUMENT = -8;
    private static final int ERR_EMPTY_STRING = -9;
    private static final int ERR_NO_METHOD = -10;

    protected Context mContext;

    /**
     * Volatile so that a value written by the thread that ran open is seen by other threads.
     */
    protected volatile boolean isOpened = false;

    /**
     * Fails with -3 when isOpened is true.
     */
    protected void checkOpened() throws DeviceException {
        if (isOpened) {
            throw new DeviceException(ERR_ALREADY_OPENED);
        }
    }

    /**
     * Fails with -1 when isOpened is false.
     */
    protected void checkNotOpened() throws DeviceException {
        if (!isOpened) {
            throw new DeviceException(ERR_NOT_OPENED);
        }
    }

    protected void checkContext(Context context) throws DeviceException {
        if (context == null) {
            throw new DeviceException(ERR_NO_CONTEXT);
        }
    }

    /**
     * open waits for a callback that Android delivers on the main thread, so it may not run there.
     */
    protected void checkThread() throws DeviceException {
        // A thread without a looper gets null here and passes.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new DeviceException(ERR_MAIN_THREAD);
        }
    }

    protected void checkPackage(Context context, String packageName) throws DeviceException {
        // SystemUtil returns -1 for a package that is not installed, so any version code of zero
        // or more passes, including 0.
        if (SystemUtil.getAPPVersionCodeFromAPP(context, packageName) < 0) {
            throw new DeviceException(ERR_NO_PACKAGE);
        }
    }

    protected void checkAidl(Object aidl) throws DeviceException {
        if (aidl == null) {
            throw new DeviceException(ERR_NO_SERVICE);
        }
    }

    protected void checkNull(Object value) throws DeviceException {
        if (value == null) {
            throw new DeviceException(ERR_NULL_ARGUMENT);
        }
    }

    protected void checkStringEmpty(String value) throws DeviceException {
        // Only null and "" give -9; a string of blanks passes.
        if (value == null || value.isEmpty()) {
            throw new DeviceException(ERR_EMPTY_STRING);
        }
    }

    protected void checkMethod(Object target, String methodName, Class<?>[] params) throws DeviceException {
        try {
            // getMethod sees only public methods, inherited ones included, and needs the exact
            // parameter types; a null target throws NullPointerException, not a DeviceException.
            target.getClass().getMethod(methodName, params);
        } catch (NoSuchMethodException e) {
            throw new DeviceException(ERR_NO_METHOD);
        }
    }
}
