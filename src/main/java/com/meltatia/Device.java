/*
 * Common type of the device objects that getDevice returns; it declares no methods.
 */
package com.meltatia;

public interface Device
{
}
