/*
 * An interface that declares no methods or constants.
 */
package com.meltatia;

public interface OperationResult
{
}
