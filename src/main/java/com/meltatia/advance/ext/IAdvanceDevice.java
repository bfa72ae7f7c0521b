/*
 * Lifecycle of an advanced device: open it with a context, close it, and ask whether it is open.
 */
package com.meltatia.advance.ext;

import android.content.Context;

import com.meltatia.DeviceException;

/**
 * 
 * @description : 高级设备接口
 *
 */
public interface IAdvanceDevice {

    boolean open(Context context) throws DeviceException;

    void close() throws DeviceException;

    boolean isOpened();
}
