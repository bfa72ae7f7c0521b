package com.meltatia.advance.ext.sdk.system.security.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.meltatia.DeviceException;
import com.meltatia.advance.ext.sdk.AbstractAdvanceDevice;
import com.meltatia.advance.ext.system.security.ISecurityDevice;
import com.meltatia.sdk.util.Debug;
import com.wizarpos.wizarviewagentassistant.aidl.ISystemExtApi;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * 
 * @description : 高级设备——安全设备实现
 *
 */
public class SecurityAdvanceDeviceImpl extends AbstractAdvanceDevice implements ISecurityDevice {

    //设备单例对象
    private volatile static ISecurityDevice instance = null;

    private ISystemExtApi systemExtApi;

    /**
     * Permits come only from onServiceConnected, one per successful connection.
     */
    private Semaphore semaphore = new Semaphore(0);

    //AIDL远程服务监听器
    private ServiceConnection connection;

    /**
     * The constructor is protected, so code outside the package and subclasses gets the device
     * through getSecurityDevice.
     */
    protected SecurityAdvanceDeviceImpl(){

    }

    /**
     * Every caller gets the same shared instance, so open state and the service binding are shared
     * as well.
     */
    public static synchronized ISecurityDevice getSecurityDevice() {
        if (null == instance) {
            synchronized (SecurityAdvanceDeviceImpl.class) {
                if (null == instance) {
                    instance = new SecurityAdvanceDeviceImpl();
                }
            }
        }
        return instance;
    }
    /**
     * @param certBuffer
     * @return 证书id
     * @throws DeviceException
     *             certBuffer不能为空，且未打开设备，或失败时抛出<br>
     *             -2:远程服务调用失败<br>
     */
    @Override
    public String installCaCert(byte[] certBuffer) throws DeviceException {
        Debug.debug("<<<<<" + "SecurityAdvanceDeviceImpl" + " installCaCert");
        // Each call checks, in order: the device is open, the remote interface is present, the
        // arguments are valid, and the method exists.
        checkNotOpened();
        checkAidl(systemExtApi);
        checkNull(certBuffer);
        Class<?>[] params = new Class[]{byte[].class};
        // The parameter types must match the remote method's signature exactly, or the check looks
        // up a different method.
        checkMethod(systemExtApi, "installCaCert", params);
        try {
            String result = systemExtApi.installCaCert(certBuffer);
            Debug.debug("SecurityAdvanceDeviceImpl" + " installCaCert = " + result + ">>>>>"); //$NON-NLS-1$
            return result;
        } catch (RemoteException e1) {
            // Any RemoteException from the binder is reported to callers as -2.
            throw new DeviceException(-2);
        }
    }
    /**
     *
     * @param alias 证书id
     * @return true/false
     * @throws DeviceException
     * alias不能为空，且未打开设备，或失败时抛出<br>
     * -2:远程服务调用失败<br>
     */
    @Override
    public boolean deleteCaCert(String alias) throws DeviceException {
        Debug.debug("<<<<<" + "SecurityAdvanceDeviceImpl" + " deleteCaCert");
        checkNotOpened();
        checkAidl(systemExtApi);
        checkStringEmpty(alias);
        Class<?>[] params = new Class[]{String.class};
        checkMethod(systemExtApi, "deleteCaCert", params);
        try {
            boolean result = systemExtApi.deleteCaCert(alias);
            Debug.debug("SecurityAdvanceDeviceImpl" + " deleteCaCert = " + result + ">>>>>"); //$NON-NLS-1$
            return result;
        } catch (RemoteException e1) {
            throw new DeviceException(-2);
        }
    }
    /**
     *
     * @param alias 证书id
     * @return true/false
     * @throws DeviceException
     * alias不能为空，且未打开设备，或失败时抛出<br>
     * -2:远程服务调用失败<br>
     */
    @Override
    public boolean existCaCert(String alias) throws DeviceException {
        Debug.debug("<<<<<" + "SecurityAdvanceDeviceImpl" + " existCaCert");
        checkNotOpened();
        checkAidl(systemExtApi);
        checkStringEmpty(alias);
        Class<?>[] params = new Class[]{String.class};
        checkMethod(systemExtApi, "existCaCert", params);
        try {
            boolean result = systemExtApi.existCaCert(alias);
            Debug.debug("SecurityAdvanceDeviceImpl" + " existCaCert = " + result + ">>>>>"); //$NON-NLS-1$
            return result;
        } catch (RemoteException e1) {
            throw new DeviceException(-2);
        }
    }

    /**
     *
     * @param alias 证书id
     * @return byte[]
     * @throws DeviceException
     * alias不能为空，且未打开设备，或失败时抛出<br>
     * -2:远程服务调用失败<br>
     */
    @Override
    public byte[] getCaCert(String alias) throws DeviceException {
        Debug.debug("<<<<<" + "SecurityAdvanceDeviceImpl" + " getCaCert");
        checkNotOpened();
        checkAidl(systemExtApi);
        checkStringEmpty(alias);
        Class<?>[] params = new Class[]{String.class};
        checkMethod(systemExtApi, "getCaCert", params);
        try {
            byte[] result = systemExtApi.getCaCert(alias);
            Debug.debug("SecurityAdvanceDeviceImpl" + " getCaCert = " + result + ">>>>>"); //$NON-NLS-1$
            return result;
        } catch (RemoteException e1) {
            throw new DeviceException(-2);
        }
    }
    /**
     *
     * @param alias 证书密钥对id
     * @param type 证书类型0cer证书 1p12 pfx证书
     * @param priKey 证书密钥对的私钥
     * @param cert cer证书内容
     * @return true/false
     * @throws DeviceException
     * alias priKey cert 不能为空，且未打开设备，或失败时抛出<br>
     * -2:远程服务调用失败<br>
     */
    @Override
    public boolean installKeyPair(String alias, int type, byte[] priKey, byte[] cert) throws DeviceException {
        Debug.debug("<<<<<" + "SecurityAdvanceDeviceImpl" + " installKeyPair");
        checkNotOpened();
        checkAidl(systemExtApi);
        checkStringEmpty(alias);
        checkNull(type);
        checkNull(priKey);
        checkNull(cert);
        // The order here must match the parameter order of installKeyPair: String, int, byte[],
        // byte[].
        Class<?>[] params = new Class[]{String.class,int.class,byte[].class,byte[].class};
        checkMethod(systemExtApi, "installKeyPair", params);
        try {
            boolean result = systemExtApi.installKeyPair(alias, type, priKey, cert);
            Debug.debug("SecurityAdvanceDeviceImpl" + " installKeyPair = " + result + ">>>>>"); //$NON-NLS-1$
            return result;
        } catch (RemoteException e1) {
            throw new DeviceException(-2);
        }
    }
    /**
     *
     * @param alias 证书id
     * @return true/false
     * @throws DeviceException
     * alias不能为空，且未打开设备，或失败时抛出<br>
     * -2:远程服务调用失败<br>
     */
    @Override
    public boolean existKeyPair(String alias) throws DeviceException {
        Debug.debug("<<<<<" + "SecurityAdvanceDeviceImpl" + " existKeyPair");
        checkNotOpened();
        checkAidl(systemExtApi);
        checkStringEmpty(alias);
        Class<?>[] params = new Class[]{String.class};
        checkMethod(systemExtApi, "existKeyPair", params);
        try {
            boolean result = systemExtApi.existKeyPair(alias);
            Debug.debug("SecurityAdvanceDeviceImpl" + " existKeyPair = " + result + ">>>>>"); //$NON-NLS-1$
            return result;
        } catch (RemoteException e1) {
            throw new DeviceException(-2);
        }
    }
    /**
     *
     * @param alias 证书id
     * @return true/false
     * @throws DeviceException
     * alias不能为空，且未打开设备，或失败时抛出<br>
     * -2:远程服务调用失败<br>
     */
    @Override
    public boolean removeKeyPair(String alias) throws DeviceException {
        Debug.debug("<<<<<" + "SecurityAdvanceDeviceImpl" + " removeKeyPair");
        checkNotOpened();
        checkAidl(systemExtApi);
        checkStringEmpty(alias);
        Class<?>[] params = new Class[]{String.class};
        checkMethod(systemExtApi, "removeKeyPair", params);
        try {
            boolean result = systemExtApi.removeKeyPair(alias);
            Debug.debug("SecurityAdvanceDeviceImpl" + " removeKeyPair = " + result + ">>>>>"); //$NON-NLS-1$
            return result;
        } catch (RemoteException e1) {
            throw new DeviceException(-2);
        }
    }
    /**
     * 表示清楚所有上传过来并存储在设备上面的公钥和私钥
     * @return true/false
     * @throws DeviceException
     * 未打开设备，或失败时抛出<br>
     * -2:远程服务调用失败<br>
     */
    @Override
    public boolean clearCredentials() throws DeviceException {
        Debug.debug("<<<<<" + "SecurityAdvanceDeviceImpl" + " clearCredentials");
        checkNotOpened();
        checkAidl(systemExtApi);
        // An empty array matches the no-argument form of clearCredentials.
        Class<?>[] params = new Class[]{};
        checkMethod(systemExtApi, "clearCredentials", params);
        try {
            boolean result = systemExtApi.clearCredentials();
            Debug.debug("SecurityAdvanceDeviceImpl" + " clearCredentials = " + result + ">>>>>"); //$NON-NLS-1$
            return result;
        } catch (RemoteException e1) {
            throw new DeviceException(-2);
        }
    }
    /**
     *
     * @param context
     *            上下文，不能为空
     * @return设备是否打开成功
     * @throws DeviceException
     *             上下文引用为空或重复打开时抛出<br>
     *             -11：服务连接超时<br>
     */
    @Override
    public boolean open(Context context) throws DeviceException {
        Debug.debug("<<<<<" + "SecurityAdvanceDeviceImpl" + " open");
        // Per the doc, opening an already opened device throws.
        checkOpened();
        checkContext(context);
        checkThread();
        // This package must match the one named in startConnectService, which binds to a service
        // class inside it.
        checkPackage(context, "com.wizarpos.wizarviewagentassistant");
        // A binding whose service was lost stays held until it is unbound, which close cannot do
        // once the device no longer counts as opened, so it is released before binding again.
        if (connection != null) {
            mContext.unbindService(connection);
        }
        connection = new ServiceConnection() {
            public void onServiceConnected(ComponentName name, IBinder service) {
                // Every remote call goes through this proxy. It stays null until the service
                // connects and again after a disconnect.
                systemExtApi = ISystemExtApi.Stub.asInterface(service);
                isOpened = true;
                semaphore.release();
            }

            public void onServiceDisconnected(ComponentName name) {
                // After an unexpected disconnect, isOpened is false, so later calls fail the open
                // check until open is called again.
                systemExtApi = null;
                isOpened = false;
            }
        };
        // mContext must be set before startConnectService, which binds through it.
        mContext = context;
        // A permit left by an earlier connection must not end this wait early.
        semaphore.drainPermits();
        try {
            boolean isConnect = startConnectService(connection);
            if (isConnect) {
                // The semaphore starts with no permits, so this waits until onServiceConnected
                // releases one, for at most 30 seconds. Android delivers that callback on the main
                // thread, so waiting here on the main thread could only end at the timeout.
                boolean notTimeOut = semaphore.tryAcquire(30L,
                        TimeUnit.SECONDS);
                // A timeout releases the accepted bind request and throws -11. If bindService
                // returned false, there is no wait and open returns the current isOpened value.
                if (!notTimeOut) {
                    mContext.unbindService(connection);
                    connection = null;
                    throw new DeviceException(-11);
                }
            }
        } catch (InterruptedException e) {
            // On interrupt the wait ends early, the interrupt is kept for the caller, a binding
            // that has not connected yet is released, and open returns whatever isOpened holds.
            e.printStackTrace();
            Thread.currentThread().interrupt();
            if (!isOpened) {
                mContext.unbindService(connection);
                connection = null;
            }
        }
        Debug.debug("SecurityAdvanceDeviceImpl" + " open result = " + isOpened + " >>>>>");
        return isOpened;
    }
    /**
     * 断开与服务的连接
     * @throws DeviceException
     */
    @Override
    public void close() throws DeviceException {
        Debug.debug("<<<<<" + "SecurityAdvanceDeviceImpl" + " close");
        // Closing a device that is not open throws, because mContext and connection are only set
        // by open.
        checkNotOpened();
        checkContext(mContext);

        // Unbinding needs the same ServiceConnection passed to bindService, so connection is
        // cleared only afterwards.
        mContext.unbindService(connection);
        connection = null;
        systemExtApi = null;
        isOpened = false;
        mContext = null;
        Debug.debug("SecurityAdvanceDeviceImpl" + " close" + " >>>>>");
    }
    /**
     * 判断设备是否打开
     * @return true为打开,设备否则为关闭
     */
    @Override
    public boolean isOpened() {
        return isOpened;
    }

    /**
     * By connecting to the AIDL service monitor whether the service binding
     * process is successful
     *
     * @param connection
     * @return bindStatus
     */
    private boolean startConnectService(ServiceConnection connection) {
        // An explicit component is used, so only this package and service class can be bound.
        ComponentName comp = new ComponentName("com.wizarpos.wizarviewagentassistant",
                "com.wizarpos.wizarviewagentassistant.SystemExtApiService");
        Intent intent = new Intent();
        intent.setComponent(comp);
        return mContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }
}
