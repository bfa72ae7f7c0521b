package com.meltatia.advance.ext.system.security;

import com.meltatia.DeviceException;
import com.meltatia.advance.ext.IAdvanceDevice;

/**
 * 
 * @description : 高级设备——安全设备接口
 *
 */

public interface ISecurityDevice extends IAdvanceDevice {

    /**
     *
     * @param certBuffer
     * @return 证书id
     * @throws DeviceException
     *             certBuffer不能为空，且未打开设备，或失败时抛出<br>
     *             -2:远程服务调用失败<br>
     */
    String installCaCert(byte[] certBuffer) throws DeviceException;
    /**
     *
     * @param alias 证书id
     * @return true/false
     * @throws DeviceException
     * alias不能为空，且未打开设备，或失败时抛出<br>
     * -2:远程服务调用失败<br>
     */
    boolean deleteCaCert(String alias) throws DeviceException;

    /**
     *
     * @param alias 证书id
     * @return true/false
     * @throws DeviceException
     * alias不能为空，且未打开设备，或失败时抛出<br>
     * -2:远程服务调用失败<br>
     */
    boolean existCaCert(String alias) throws DeviceException;

    /**
     *
     * @param alias 证书id
     * @return byte[]
     * @throws DeviceException
     * alias不能为空，且未打开设备，或失败时抛出<br>
     * -2:远程服务调用失败<br>
     */
    byte[] getCaCert(String alias) throws DeviceException;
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
    boolean installKeyPair(String alias, int type, byte[] priKey, byte[] cert) throws DeviceException;
    /**
     *
     * @param alias 证书id
     * @return true/false
     * @throws DeviceException
     * alias不能为空，且未打开设备，或失败时抛出<br>
     * -2:远程服务调用失败<br>
     */
    boolean existKeyPair(String alias) throws DeviceException;

    /**
     *
     * @param alias 证书id
     * @return true/false
     * @throws DeviceException
     * alias不能为空，且未打开设备，或失败时抛出<br>
     * -2:远程服务调用失败<br>
     */
    boolean removeKeyPair(String alias) throws DeviceException;

    /**
     * 表示清楚所有上传过来并存储在设备上面的公钥和私钥
     * @return true/false
     * @throws DeviceException
     * 未打开设备，或失败时抛出<br>
     * -2:远程服务调用失败<br>
     */
    boolean clearCredentials()throws DeviceException;

}
