/*
 * Type that getTerminalSpec returns; it declares no methods.
 */
package com.meltatia;

public interface TerminalSpec
{
}
