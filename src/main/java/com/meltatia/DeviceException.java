package com.meltatia;

/**
 * A device call that failed; the code tells why (-2: the remote call failed or was refused,
 * -11: the service did not connect in time, others: a check in AbstractAdvanceDevice refused it).
 */
public class DeviceException extends Exception
{
    private final int code;

    public DeviceException(int code)
    {
        super("device error " + code);
        this.code = code;
    }

    public int getCode()
    {
        return code;
    }
}
