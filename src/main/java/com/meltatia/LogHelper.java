/*
 * Type that getLogHelper returns; it declares no methods.
 */
package com.meltatia;

public interface LogHelper
{
}
